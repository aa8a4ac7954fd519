/*
 * Declares the binding for the filter row of the preowned search results. It holds only the
 * included filter layout binding, with no data item field, and its inflate method creates it from
 * the item_search_result_preowned_filter layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultPreownedFilterBinding extends ViewDataBinding {
  public static final int allIncludeOffset;

  static {
    allIncludeOffset = 0;
  }

  public final LayoutSearchResultFilterBinding filterBinding;

  public ItemSearchResultPreownedFilterBinding(Object _bindingComponent, View _root,
      LayoutSearchResultFilterBinding filterBinding) {
    // One observed local field, the included filter binding.
    super(_bindingComponent, _root, 1);
    this.filterBinding = filterBinding;
  }

    public static ItemSearchResultPreownedFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_preowned_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
