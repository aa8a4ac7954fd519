/*
 * Exposes the views of one coupon row: display name, discount type, value, price condition and
 * usage texts, a condition block, and a bottom block with a button text. mData holds the row's
 * CouponListItemData, but nothing in this class reads it. inflate builds the binding from
 * item_coupon_list with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.coupon.items.data.CouponListItemData;

/**
 * Views and variables of layout item_coupon_list that ItemCouponListBindingImpl binds.
 */
public abstract class ItemCouponListBinding extends ViewDataBinding {
    public final ConstraintLayout conditionLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * buttonText is a text view, not a Button, so any click handling is attached to it as a plain
     * view.
     */
    public final AppCompatTextView buttonText;
    public final AppCompatTextView discountTypeText;
    public final AppCompatTextView displayNameText;
    public final AppCompatTextView useCouponToRemainText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView priceConditionText;
    public final AppCompatTextView useCouponToText;

    /**
     * mData is an ordinary public field with no setter here; writing it does not mark the binding
     * dirty or refresh the views.
     */
    public CouponListItemData mData;

    /**
     * Seven parameters are AppCompatTextView, so a swapped argument still compiles; the call site
     * must keep this exact order.
     */
    public ItemCouponListBinding(Object _bindingComponent, View _root, ConstraintLayout conditionLayout, ConstraintLayout bottomLayout, AppCompatTextView buttonText, AppCompatTextView discountTypeText, AppCompatTextView displayNameText, AppCompatTextView useCouponToRemainText, AppCompatTextView valueText, AppCompatTextView priceConditionText, AppCompatTextView useCouponToText) {
        // The 0 declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.conditionLayout = conditionLayout;
        this.bottomLayout = bottomLayout;
        this.buttonText = buttonText;
        this.discountTypeText = discountTypeText;
        this.displayNameText = displayNameText;
        this.useCouponToRemainText = useCouponToRemainText;
        this.valueText = valueText;
        this.priceConditionText = priceConditionText;
        this.useCouponToText = useCouponToText;
    }

    /**
     * inflate inflates item_coupon_list into root, adding it there only when attachToRoot is true.
     */
    public static ItemCouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_coupon_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
