/*
 * Declares the binding for the preowned entry of the combined search-result list. It holds the
 * row's SearchResultAllPreownedData and the included preowned layout binding, and its inflate
 * method creates it from the item_search_result_all_preowned layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllPreownedData;

public abstract class ItemSearchResultAllPreownedBinding extends ViewDataBinding {
  public static final int allIncludeOffset;

  static {
    allIncludeOffset = 0;
  }

  public SearchResultAllPreownedData preownedData;

  public final LayoutSearchResultPreownedBinding preownedBinding;

  public ItemSearchResultAllPreownedBinding(Object _bindingComponent, View _root,
      LayoutSearchResultPreownedBinding preownedBinding) {
    // One observed local field, the included binding; the subclass receives its changes in
    // onFieldChange as field id 0.
    super(_bindingComponent, _root, 1);
    this.preownedBinding = preownedBinding;
  }

    public static ItemSearchResultAllPreownedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_preowned, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
