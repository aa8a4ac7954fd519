/*
 * Abstract base for a price-confirmation layout. It keeps references to the confirm button, two
 * constraint layouts, three text views, a divider and the included title binding, and declares the
 * mConfirmed and mViewModel variables. A subclass supplies setConfirmed and the binding logic.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.changeprice.confirm.ConfirmPriceViewModel;

public abstract class ActivityConfirmPriceBinding extends ViewDataBinding {

    /**
     * Variables read by a subclass during binding; this class only declares them.
     */
    public Boolean mConfirmed;
    public ConfirmPriceViewModel mViewModel;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout summaryLayout;
    public final LayoutBottomSheetTitleBinding titleBinding;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final View divider;

    public ActivityConfirmPriceBinding(Object _bindingComponent, View _root
        , AppCompatButton confirmButton, ConstraintLayout contentLayout
        , ConstraintLayout summaryLayout, LayoutBottomSheetTitleBinding titleBinding
        , AppCompatTextView primaryText, AppCompatTextView secondaryText
        , AppCompatTextView tertiaryText, View divider) {
        // Two local field slots are reserved for observed values, and the subclass decides what
        // occupies them.
        super(_bindingComponent, _root, 2);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.summaryLayout = summaryLayout;
        this.titleBinding = titleBinding;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
    }

    public abstract void setConfirmed(Boolean confirmed);
}
