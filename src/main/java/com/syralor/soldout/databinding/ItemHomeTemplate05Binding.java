/*
 * Binds a home section made of a header row (a layout holding a title and an image), a tab bar, a
 * recycler view and a circle page indicator, fed by a HomeTemplate05Data. The subclass reads the
 * title and more link from mData to show or hide the header parts. The tabs, list and indicator
 * are only exposed as fields here. inflate builds the section from item_home_template_05.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate05Data;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ItemHomeTemplate05Binding extends ViewDataBinding {
  public final CircleIndicator2 indicator;

  public final ConstraintLayout layout;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  public HomeTemplate05Data mData;

  public ItemHomeTemplate05Binding(Object _bindingComponent, View _root,
      CircleIndicator2 indicator, ConstraintLayout layout, AppCompatImageView imageView,
      RecyclerView recyclerView, TabLayout tabLayout, AppCompatTextView titleText) {
    // Zero observed fields: changes inside mData are not watched, only a new setVariable or
    // invalidateAll rebinds.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.layout = layout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

    public static ItemHomeTemplate05Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_05, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
