/*
 * Declares the view references and the bound AccountCustomerPaymentMethodItem for a payment-method
 * row, whose views include a SwipeLayout and a nested LayoutItemDeleteBinding. The inflate method
 * builds the row from item_payment_management. ItemPaymentManagementBindingImpl assigns item in
 * setVariable and reads these fields while binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemPaymentManagementBinding extends ViewDataBinding {

    /**
     * No observable fields are tracked; the same zero is passed to the ViewDataBinding constructor
     * below.
     */
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Public and mutable, unlike the view fields. It holds whatever setVariable last stored,
     * including null.
     */
    public AccountCustomerPaymentMethodItem item;
    public final ConstraintLayout rootLayout;
    public final LayoutItemDeleteBinding deleteLayout;
    public final AppCompatImageView iconImage;
    public final SwipeLayout swipeLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView statusText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPaymentManagementBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , LayoutItemDeleteBinding deleteLayout
        , AppCompatImageView iconImage
        , SwipeLayout swipeLayout
        , AppCompatTextView nameText
        , AppCompatTextView detailText
        , AppCompatTextView statusText
    ) {
        // The third argument matches LOCAL_FIELD_COUNT, so the base class keeps no
        // observable-field slots.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.deleteLayout = deleteLayout;
        this.iconImage = iconImage;
        this.swipeLayout = swipeLayout;
        this.nameText = nameText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    /**
     * Inflates through the default binding component. As with LayoutInflater, attachToRoot false
     * leaves the caller to add the returned root to a parent.
     */
    public static ItemPaymentManagementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_payment_management, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
