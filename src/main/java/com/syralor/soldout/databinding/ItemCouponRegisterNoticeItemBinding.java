/*
 * Base type for a coupon-registration notice row. It holds the row's two text views and the bound
 * CouponRegisterNoticeItemData, and ItemCouponRegisterNoticeItemBindingImpl fills the views from
 * that data. inflate builds the layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeItemData;

public abstract class ItemCouponRegisterNoticeItemBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to the superclass constructor: the layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Assign it through setVariable in the subclass; writing it directly sets no dirty bit and
   * requests no rebind.
   */
  public CouponRegisterNoticeItemData data;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemCouponRegisterNoticeItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

    /**
     * Inflates item_coupon_register_notice_item; attachToRoot decides whether the new view is
     * added to root.
     */
    public static ItemCouponRegisterNoticeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_coupon_register_notice_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
