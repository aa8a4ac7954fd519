/*
 * Defines an abstract binding for the header above recommended coupons, holding the
 * CouponListRecommendHeaderData with a title and a description text view. inflate builds it from
 * item_coupon_list_recommend_header with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.coupon.items.data.CouponListRecommendHeaderData;

public abstract class ItemCouponListRecommendHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public CouponListRecommendHeaderData mData;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passing 0 observed fields means the header changes only when its data is set again or it is
     * invalidated, never through changes inside the data.
     */
    public ItemCouponListRecommendHeaderBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static ItemCouponListRecommendHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_coupon_list_recommend_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
