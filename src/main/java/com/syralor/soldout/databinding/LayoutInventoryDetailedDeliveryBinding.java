/*
 * Holds the four named text views of a layout that shows a PreInventoryDetailedSendDeliveryInfo;
 * the subclass fills them from the object's delivery fields, and its setDeliveryInfo stores the
 * object in mDeliveryInfo and schedules a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedSendDeliveryInfo;

public abstract class LayoutInventoryDetailedDeliveryBinding extends ViewDataBinding {
  /**
   * May be null, which makes the subclass's rebind hide every view whose visibility it sets.
   */
  public PreInventoryDetailedSendDeliveryInfo mDeliveryInfo;

  public final AppCompatTextView addressView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView phoneView;

  public final AppCompatTextView titleView;

  public LayoutInventoryDetailedDeliveryBinding(Object _bindingComponent, View _root,
      AppCompatTextView addressView, AppCompatTextView dateView,
      AppCompatTextView phoneView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.addressView = addressView;
    this.dateView = dateView;
    this.phoneView = phoneView;
    this.titleView = titleView;
  }

  public abstract void setDeliveryInfo(PreInventoryDetailedSendDeliveryInfo deliveryInfo);
}
