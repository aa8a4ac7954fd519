/*
 * Holds the views of one AllEvent item in the search result list, namely an included event layout
 * and a divider view, along with the AllEvent item they show. The 1 passed to the superclass is
 * the one observed local field, the included layout. inflate builds the item from its layout
 * resource.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultAllEventBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public SearchResultListItemData.AllEvent mAllEvent;

  @NonNull
  public final LayoutSearchResultEventBinding eventLayout;

  @NonNull
  public final View eventView;

  public ItemSearchResultAllEventBinding(Object _bindingComponent, View _root,
      LayoutSearchResultEventBinding eventLayout, View eventView) {
    super(_bindingComponent, _root, 1);
    this.eventLayout = eventLayout;
    this.eventView = eventView;
  }

    public static ItemSearchResultAllEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_event, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
