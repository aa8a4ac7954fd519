/*
 * Holds the views of the AllShowAll item in the search result list: a card view and a spacer.
 * There is no bound item field, and the superclass gets 0 observed local fields. inflate builds
 * the item from the item_search_result_all_show_all layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemSearchResultAllShowAllBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Space spacer;

  public ItemSearchResultAllShowAllBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, Space spacer) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.spacer = spacer;
  }

    public static ItemSearchResultAllShowAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_all_show_all, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
