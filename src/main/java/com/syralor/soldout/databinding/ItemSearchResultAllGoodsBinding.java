/*
 * Holds the views of one AllGoods item in the search result list: a single included two-column
 * trade item layout, plus the AllGoods item it shows. The 1 passed to the superclass is the one
 * observed local field, that included layout. inflate builds the item from its layout resource.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultAllGoodsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public SearchResultListItemData.AllGoods mAllGoods;

  @NonNull
  public final ItemTradeItemsSpan2Binding span2Layout;

  public ItemSearchResultAllGoodsBinding(Object _bindingComponent, View _root,
      ItemTradeItemsSpan2Binding span2Layout) {
    super(_bindingComponent, _root, 1);
    this.span2Layout = span2Layout;
  }

    public static ItemSearchResultAllGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_goods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
