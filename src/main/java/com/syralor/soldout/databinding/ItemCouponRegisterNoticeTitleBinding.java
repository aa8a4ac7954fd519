/*
 * Base type for the title row of the coupon-registration notice. It holds one text view and the
 * bound CouponRegisterNoticeTitleData, which ItemCouponRegisterNoticeTitleBindingImpl turns into
 * text and visibility.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.coupon.register.data.CouponRegisterNoticeTitleData;

public abstract class ItemCouponRegisterNoticeTitleBinding extends ViewDataBinding {
  /**
   * Zero, as passed to the superclass: no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView titleText;

  /**
   * Set through setVariable in the subclass so that the dirty bit and rebind follow.
   */
  public CouponRegisterNoticeTitleData data;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemCouponRegisterNoticeTitleBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

    /**
     * Inflates item_coupon_register_notice_title with the default binding component.
     */
    public static ItemCouponRegisterNoticeTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_coupon_register_notice_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
