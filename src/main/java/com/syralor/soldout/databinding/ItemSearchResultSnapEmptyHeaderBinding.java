/*
 * Declares a binding for the empty-header list item that holds no views or variables of its own.
 * inflate builds the item_search_result_snap_empty_header layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultSnapEmptyHeaderBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSearchResultSnapEmptyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The caller supplies the observable local field count; it is not fixed here.
    super(_bindingComponent, _root, _localFieldCount);
  }

    public static ItemSearchResultSnapEmptyHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_snap_empty_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
