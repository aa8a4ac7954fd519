/*
 * Base type for one row of the general delivery-company list. It holds the logo and name views and
 * the bound DeliveryCompanyItem; ItemDeliveryGeneralCompanyListBindingImpl sets only the name text
 * from that item.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.delivery.DeliveryCompanyItem;

public abstract class ItemDeliveryGeneralCompanyListBinding extends ViewDataBinding {
  /**
   * Zero, as passed to the superclass: the row observes nothing.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView companyLogo;

  public final AppCompatTextView companyName;

  /**
   * Set through setVariable in the subclass; a direct write requests no rebind.
   */
  public DeliveryCompanyItem data;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemDeliveryGeneralCompanyListBinding(Object _bindingComponent, View _root,
      AppCompatImageView companyLogo, AppCompatTextView companyName) {
    super(_bindingComponent, _root, 0);
    this.companyLogo = companyLogo;
    this.companyName = companyName;
  }

    /**
     * Inflates item_delivery_general_company_list with the default binding component.
     */
    public static ItemDeliveryGeneralCompanyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_delivery_general_company_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
