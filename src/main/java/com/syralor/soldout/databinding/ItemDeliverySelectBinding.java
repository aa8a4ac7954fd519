/*
 * Base type for a selectable delivery option card. It holds the MaterialCardView, an icon, a label
 * and a description text, plus the bound DeliverySelectItem. inflate builds the
 * item_delivery_select layout with the default binding component; the class itself writes no view
 * values.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.delivery.DeliverySelectItem;

public abstract class ItemDeliverySelectBinding extends ViewDataBinding {
  /**
   * Zero, as passed to the superclass: no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView card;

  public final AppCompatImageView icon;

  public final AppCompatTextView labelText;

  public final AppCompatTextView descriptionText;

  /**
   * Public and mutable; it only takes effect when a concrete binding reads it in a binding pass.
   */
  public DeliverySelectItem data;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Receives the four views already found in the layout and keeps them as final fields.
   */
  public ItemDeliverySelectBinding(Object _bindingComponent, View _root,
      MaterialCardView card, AppCompatImageView icon, AppCompatTextView labelText,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.icon = icon;
    this.labelText = labelText;
    this.descriptionText = descriptionText;
  }

    /**
     * Inflates item_delivery_select; attachToRoot decides whether the view is added to root.
     */
    public static ItemDeliverySelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_delivery_select, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
