/*
 * Holds the views of a Content item in the search result list: one included contents layout, plus
 * the Content item whose data it shows. The superclass gets 1 observed local field for that
 * included layout. inflate builds the item from the item_search_result_contents layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultContentsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public SearchResultListItemData.Content mContent;

  @NonNull
  public final LayoutSearchResultContentsBinding contentsLayout;

  public ItemSearchResultContentsBinding(Object _bindingComponent, View _root,
      LayoutSearchResultContentsBinding contentsLayout) {
    super(_bindingComponent, _root, 1);
    this.contentsLayout = contentsLayout;
  }

    public static ItemSearchResultContentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_contents, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
