/*
 * Declares the binding for the empty-result row of the preowned search results. It holds the row's
 * SearchResultPreownedEmptyData and the included empty-result layout binding, and its inflate
 * method creates it from the item_search_result_preowned_empty layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedEmptyData;

public abstract class ItemSearchResultPreownedEmptyBinding extends ViewDataBinding {
  public static final int allIncludeOffset;

  static {
    allIncludeOffset = 0;
  }

  public SearchResultPreownedEmptyData emptyData;

  public final LayoutResultEmptyBinding emptyBinding;

  public ItemSearchResultPreownedEmptyBinding(Object _bindingComponent, View _root,
      LayoutResultEmptyBinding emptyBinding) {
    // One observed local field, the included binding; the subclass receives its changes in
    // onFieldChange as field id 0.
    super(_bindingComponent, _root, 1);
    this.emptyBinding = emptyBinding;
  }

    public static ItemSearchResultPreownedEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_preowned_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
