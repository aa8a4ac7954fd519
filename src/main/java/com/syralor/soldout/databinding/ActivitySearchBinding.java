/*
 * Holds the search screen's single bound view and passes zero observable slots to ViewDataBinding,
 * since nothing here is observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.utils.customviews.CustomSearchView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final CustomSearchView searchView;

  public ActivitySearchBinding(Object _bindingComponent, View _root, CustomSearchView searchView) {
    super(_bindingComponent, _root, 0);
    this.searchView = searchView;
  }
}
