/*
 * Holds the views of an Event item in the search result list: one included event layout plus the
 * Event item it shows. Unlike the AllEvent binding, it has no divider view. The superclass gets 1
 * observed local field for the included layout. inflate builds the item from the
 * item_search_result_event layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public abstract class ItemSearchResultEventBinding extends ViewDataBinding {
  public SearchResultListItemData.Event mEvent;

  @NonNull
  public final LayoutSearchResultEventBinding eventLayout;

  public ItemSearchResultEventBinding(Object _bindingComponent, View _root,
      LayoutSearchResultEventBinding eventLayout) {
    super(_bindingComponent, _root, 1);
    this.eventLayout = eventLayout;
  }

    public static ItemSearchResultEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_event, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
