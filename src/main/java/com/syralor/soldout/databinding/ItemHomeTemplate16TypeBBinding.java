/*
 * Declares the view fields and the data variable of the type B section binding, which a subclass
 * fills from the inflated layout. inflate builds the binding from item_home_template_16_type_b
 * through the default DataBindingComponent. The views are final and are set once in the
 * constructor, while mData changes with each data set on the binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeBData;

public abstract class ItemHomeTemplate16TypeBBinding extends ViewDataBinding {

public static final int DEFAULT_VALUE;

/**
 * Holds the section data last assigned to the binding; it is null until assigned.
 */
public HomeTemplate16TypeBData mData;

public final ConstraintLayout constraintRoot;

public final LayoutHomeTemplate16TypeMoreButtonBinding moreButtonBinding;

public final AppCompatImageView thumbnailImage;

public final RecyclerView recyclerView;

public final AppCompatTextView subtitleText;

public final AppCompatTextView titleText;

static {
    DEFAULT_VALUE = 0;
}

public ItemHomeTemplate16TypeBBinding(Object _bindingComponent, View _root
    , ConstraintLayout constraintRoot
  , LayoutHomeTemplate16TypeMoreButtonBinding moreButtonBinding
  , AppCompatImageView thumbnailImage
  , RecyclerView recyclerView
  , AppCompatTextView subtitleText
  , AppCompatTextView titleText
) {
    // The 1 reserves one observable slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.constraintRoot = constraintRoot;
    this.moreButtonBinding = moreButtonBinding;
    this.thumbnailImage = thumbnailImage;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
}

    /**
     * With attachToRoot false, the view is inflated against root's layout params but is not added
     * to root.
     */
    public static ItemHomeTemplate16TypeBBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_16_type_b, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
