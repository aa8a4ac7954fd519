/*
 * Holds the views of the AllEmpty item in the search result list: an action text, a subtitle and a
 * title, plus the AllEmpty item that supplies their text. The superclass gets 0 observed local
 * fields because the layout has no included bindings to watch. inflate builds it from the
 * item_search_result_all_goods_empty layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultAllGoodsEmptyBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public SearchResultListItemData.AllEmpty mAllEmpty;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemSearchResultAllGoodsEmptyBinding(Object _bindingComponent, View _root,
      AppCompatTextView emptyText, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

    public static ItemSearchResultAllGoodsEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_goods_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
