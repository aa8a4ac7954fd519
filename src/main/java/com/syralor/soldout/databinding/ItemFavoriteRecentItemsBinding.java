/*
 * Abstract binding for the item_favorite_recent_items layout. It exposes a thumbnail image,
 * titleView, priceView and the itemData variable, and inflate builds it with the default binding
 * component. A subclass fills the views from the item held inside itemData.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.favorite.recentitems.base.FavoriteRecentItemData;

public abstract class ItemFavoriteRecentItemsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatImageView thumbnailView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView priceView;

  /**
   * Assigned through setVariable in the subclass.
   */
  public FavoriteRecentItemData mItemData;

  public ItemFavoriteRecentItemsBinding(View _root, AppCompatImageView thumbnailView,
      AppCompatTextView titleView, AppCompatTextView priceView, Object _bindingComponent) {
    // A local field count of 0 means this layout observes nothing for changes.
    super(_bindingComponent, _root, 0);
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

    public static ItemFavoriteRecentItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's usual meaning.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_recent_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
