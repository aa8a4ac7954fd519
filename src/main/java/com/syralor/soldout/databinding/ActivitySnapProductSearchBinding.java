/*
 * Holds the product search screen's search view and content view, both set once by the
 * constructor, for the subclass that binds them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.utils.customviews.CustomSearchView;

public abstract class ActivitySnapProductSearchBinding extends ViewDataBinding {
  public final CustomSearchView searchView;

  public final View contentView;

  public ActivitySnapProductSearchBinding(Object _bindingComponent, View _root,
      CustomSearchView searchView, View contentView) {
    // Zero observed local fields: nothing here watches LiveData.
    super(_bindingComponent, _root, 0);
    this.searchView = searchView;
    this.contentView = contentView;
  }
}
