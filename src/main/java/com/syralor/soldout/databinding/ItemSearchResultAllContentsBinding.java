/*
 * Declares the binding for the contents entry of the combined search-result list. It holds the
 * row's SearchResultAllContentsData and the included contents layout binding, and its inflate
 * method creates it from the item_search_result_all_contents layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.result.all.data.SearchResultAllContentsData;

public abstract class ItemSearchResultAllContentsBinding extends ViewDataBinding {
  public static final int allIncludeOffset;

  static {
    allIncludeOffset = 0;
  }

  public SearchResultAllContentsData contentsData;

  public final LayoutSearchResultContentsBinding contentsBinding;

  public ItemSearchResultAllContentsBinding(Object _bindingComponent, View _root,
      LayoutSearchResultContentsBinding contentsBinding) {
    // One observed local field, the included binding; the subclass receives its changes in
    // onFieldChange as field id 0.
    super(_bindingComponent, _root, 1);
    this.contentsBinding = contentsBinding;
  }

    public static ItemSearchResultAllContentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_contents, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
