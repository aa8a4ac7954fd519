/*
 * Declares the views and the bound AccountCustomerPaymentMethodItem for a penalty list row,
 * including a Lottie animation view. The inflate method builds the row from item_penalty_list.
 * ItemPenaltyListBindingImpl fills item through setVariable and writes to three of these text
 * views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.domain.model.common.AccountCustomerPaymentMethodItem;

public abstract class ItemPenaltyListBinding extends ViewDataBinding {

    /**
     * Zero observable fields, matching the 0 passed to ViewDataBinding below.
     */
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Public and mutable; it holds the last value given to setVariable, which may be null.
     */
    public AccountCustomerPaymentMethodItem item;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final LottieAnimationView animationView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView dateText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPenaltyListBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , AppCompatImageView iconImage
        , LottieAnimationView animationView
        , AppCompatTextView titleText
        , AppCompatTextView detailText
        , AppCompatTextView dateText
    ) {
        // The trailing 0 matches LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.detailText = detailText;
        this.dateText = dateText;
    }

    /**
     * Inflates with the default binding component. With attachToRoot false, the caller adds the
     * root to a parent itself.
     */
    public static ItemPenaltyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_penalty_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
