/*
 * Declares a search result row with a root layout, a thumbnail image, a card and a name text view,
 * plus the SnapProductSearchItemData to show. Unlike the header and empty rows, it exposes a typed
 * setItemData, which the subclass uses both directly and from setVariable. The row layout is
 * inflated through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData;

public abstract class ItemSnapProductSearchResultListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView thumbnail;

  public final MaterialCardView card;

  public final AppCompatTextView nameText;

  public SnapProductSearchItemData mItemData;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSnapProductSearchResultListBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView thumbnail,
      MaterialCardView card, AppCompatTextView nameText) {
    // No observed local fields, so changes inside the item data are not watched; a new state needs
    // a new setItemData call or an invalidation.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.card = card;
    this.nameText = nameText;
  }

  public abstract void setItemData(SnapProductSearchItemData itemData);

    public static ItemSnapProductSearchResultListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_product_search_result_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
