/*
 * Declares the binding for an empty-state list item that wraps an included
 * LayoutResultEmptyBinding and holds a SnapListEmptyData in mEmptyData. inflate builds the
 * item_search_result_snap_empty layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData;

public abstract class ItemSearchResultSnapEmptyBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final LayoutResultEmptyBinding emptyLayout;

  public SnapListEmptyData mEmptyData;

  public ItemSearchResultSnapEmptyBinding(Object _bindingComponent, View _root,
      LayoutResultEmptyBinding emptyLayout) {
    // The count of 1 reserves one observable local field, which the subclass uses for the included
    // emptyLayout binding.
    super(_bindingComponent, _root, 1);
    this.emptyLayout = emptyLayout;
  }

    public static ItemSearchResultSnapEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_snap_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
