/*
 * Declares the views and the data variable of the type C section binding: an included more-button
 * binding, a RecyclerView, and title and subtitle texts. A subclass supplies these views from the
 * inflated layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeCData;

public abstract class ItemHomeTemplate16TypeCBinding extends ViewDataBinding {

public static final int DEFAULT_VALUE;

/**
 * Holds the section data assigned to the binding; it is null until assigned.
 */
public HomeTemplate16TypeCData mData;

public final LayoutHomeTemplate16TypeMoreButtonBinding moreButtonBinding;

public final RecyclerView recyclerView;

public final AppCompatTextView subtitleText;

public final AppCompatTextView titleText;

static {
    DEFAULT_VALUE = 0;
}

public ItemHomeTemplate16TypeCBinding(Object _bindingComponent, View _root
    , LayoutHomeTemplate16TypeMoreButtonBinding moreButtonBinding
  , RecyclerView recyclerView
  , AppCompatTextView subtitleText
  , AppCompatTextView titleText
) {
    // Reserves one observable slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.moreButtonBinding = moreButtonBinding;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
}
}
