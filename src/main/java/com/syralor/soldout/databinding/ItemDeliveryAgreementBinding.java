/*
 * Base type for a delivery agreement line. It holds two text views and a DeliveryDescriptionItem,
 * from which ItemDeliveryAgreementBindingImpl fills the description, the marker and their shared
 * text style.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.delivery.DeliveryDescriptionItem;

public abstract class ItemDeliveryAgreementBinding extends ViewDataBinding {
  /**
   * Zero, matching the superclass argument: nothing in the item is observed.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Assign it through setVariable in the subclass; a direct write requests no rebind.
   */
  public DeliveryDescriptionItem data;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemDeliveryAgreementBinding(Object _bindingComponent, View _root,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

    /**
     * Inflates item_delivery_agreement with the default binding component.
     */
    public static ItemDeliveryAgreementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_delivery_agreement, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
