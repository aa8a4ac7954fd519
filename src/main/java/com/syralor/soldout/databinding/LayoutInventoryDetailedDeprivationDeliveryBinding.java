/*
 * Holds the container and five text views of a layout that shows an
 * InventoryDetailedDeprivationDeliveryInfo; the subclass stores the object through
 * setDeliveryInfo, and its rebind fills three texts and sets each view's visibility from which
 * delivery fields are non-empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationDeliveryInfo;

public abstract class LayoutInventoryDetailedDeprivationDeliveryBinding extends ViewDataBinding {
  /**
   * May be null; the subclass's rebind then hides the container and every text view except
   * dateView, which becomes invisible but keeps its space.
   */
  public InventoryDetailedDeprivationDeliveryInfo mDeliveryInfo;

  public final AppCompatTextView addressView;

  public final AppCompatTextView dateView;

  public final ConstraintLayout layout;

  public final AppCompatTextView nameView;

  public final AppCompatTextView phoneView;

  public final AppCompatTextView statusView;

  /**
   * Parameters arrive in a different order from the field declarations, so callers must match
   * views to parameters by position: layout, nameView, addressView, phoneView, dateView,
   * statusView.
   */
  public LayoutInventoryDetailedDeprivationDeliveryBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, AppCompatTextView nameView,
      AppCompatTextView addressView, AppCompatTextView phoneView, AppCompatTextView dateView,
      AppCompatTextView statusView) {
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.dateView = dateView;
    this.layout = layout;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.statusView = statusView;
  }

  public abstract void setDeliveryInfo(InventoryDetailedDeprivationDeliveryInfo deliveryInfo);
}
