/*
 * Holds the view references and the included title binding for a confirmation layout, plus the
 * mImmediateDeal variable whose setter a subclass supplies. It reserves one local field slot,
 * which ActivityConfirmImmediateDealBindingImpl uses for the title binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfirmImmediateDealBinding extends ViewDataBinding {

    public Boolean mImmediateDeal;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout contentLayout;
    public final LayoutBottomSheetTitleBinding titleBinding;
    public final AppCompatTextView descriptionText;
    public final View divider;

    public ActivityConfirmImmediateDealBinding(Object _bindingComponent, View _root
        , AppCompatButton confirmButton, ConstraintLayout contentLayout
        , LayoutBottomSheetTitleBinding titleBinding, AppCompatTextView descriptionText
        , View divider) {
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.titleBinding = titleBinding;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    /**
     * ActivityConfirmImmediateDealBindingImpl stores the value, marks dirty bit 0x2 and requests a
     * rebind.
     */
    public abstract void setImmediateDeal(Boolean immediateDeal);
}
