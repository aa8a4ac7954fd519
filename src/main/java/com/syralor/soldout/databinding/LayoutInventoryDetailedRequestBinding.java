/*
 * Base binding for a request layout that includes two nested bindings, one for delivery and one
 * for request info. It holds the delivery and request variables, and a concrete subclass must
 * supply their setters.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedRequestInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo;

public abstract class LayoutInventoryDetailedRequestBinding extends ViewDataBinding {

  public final LayoutInventoryDetailedRequestDeliveryBinding layoutRequestDelivery;

  public final LayoutInventoryDetailedRequestInfoBinding layoutRequestInfo;
  // variables
  public PreInventoryDetailedDeliveryInfo deliveryInfo;
  public InventoryDetailedRequestInfo requestInfo;

  public LayoutInventoryDetailedRequestBinding(
      Object _bindingComponent, View _root,
      LayoutInventoryDetailedRequestDeliveryBinding requestDelivery,
      LayoutInventoryDetailedRequestInfoBinding requestInfo) {
    // 2 is the local field count handed to ViewDataBinding for observed fields.
    super(_bindingComponent, _root, 2);
    this.layoutRequestDelivery = requestDelivery;
    this.layoutRequestInfo = requestInfo;
  }

  public abstract void setRequestInfo(
      InventoryDetailedRequestInfo requestInfo);

  public abstract void setDeliveryInfo(
      PreInventoryDetailedDeliveryInfo deliveryInfo);

}
