/*
 * Holds the four views of one card for a HomeSectionDataItem, together with the item itself; the
 * Impl subclass fills mItem in setVariable and writes these views in executeBindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate11UnitBinding extends ViewDataBinding {
  /**
   * Zero is also passed to ViewDataBinding as the number of observed fields, so no field changes
   * are tracked.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Stays null until setVariable is called with id 77.
   */
  public HomeSectionDataItem mItem;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView promotionText;

  public ItemHomeTemplate11UnitBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatTextView badge, AppCompatTextView name,
      AppCompatTextView promotionText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.badge = badge;
    this.name = name;
    this.promotionText = promotionText;
  }
}
