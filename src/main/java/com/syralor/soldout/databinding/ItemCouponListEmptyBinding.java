/*
 * Defines an abstract binding for the coupon list's empty row, holding the CouponListEmptyData and
 * the included common empty layout binding. inflate creates it from item_coupon_list_empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.coupon.items.data.CouponListEmptyData;

public abstract class ItemCouponListEmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public CouponListEmptyData mData;
    public final LayoutCommonEmptyBinding commonEmpty;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 1 passed up reserves one observed local field, which the implementation uses as local
     * field 0 for the included commonEmpty binding.
     */
    public ItemCouponListEmptyBinding(Object _bindingComponent, View _root, LayoutCommonEmptyBinding commonEmpty) {
        super(_bindingComponent, _root, 1);
        this.commonEmpty = commonEmpty;
    }

    public static ItemCouponListEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_coupon_list_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
