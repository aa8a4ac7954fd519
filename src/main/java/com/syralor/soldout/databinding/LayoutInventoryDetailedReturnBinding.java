/*
 * Holds the views of a return detail section (delivery info, receiver name and phone, descriptions
 * and a divider) and one InventoryDetailedReturnInfo variable. A caller passes the return info
 * through setReturnInfo, which the implementing subclass uses to fill these views. No observable
 * local fields are tracked, as the zero passed to ViewDataBinding shows.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedReturnInfo;

/**
 * Views and variables of layout layout_inventory_detailed_return that LayoutInventoryDetailedReturnBindingImpl binds.
 */
public abstract class LayoutInventoryDetailedReturnBinding extends ViewDataBinding {
    /**
     * Public and null by Java default, so it can be read or assigned directly, but a direct
     * assignment bypasses setReturnInfo.
     */
    public InventoryDetailedReturnInfo returnInfo;

    public final ConstraintLayout deliveryInfoLayout;
    public final ConstraintLayout nameAndPhoneLayout;
    public final AppCompatTextView textView;
    public final AppCompatTextView addressChangedView;
    public final AppCompatTextView deliveryNoView;
    public final AppCompatTextView deliveryDescriptionView;
    public final AppCompatTextView deliveryUrlView;
    public final AppCompatTextView receiverDescriptionView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView receiverNameView;
    public final AppCompatTextView receiverPhoneView;
    public final AppCompatTextView textView2;
    public final View nameAndPhoneDivider;

    /**
     * Thirteen views are assigned purely by position; ten are text views and two are
     * ConstraintLayouts, so swapping two same-typed arguments compiles and shows data in the wrong
     * place.
     */
    public LayoutInventoryDetailedReturnBinding(Object _bindingComponent, View _root, ConstraintLayout deliveryInfoLayout, ConstraintLayout nameAndPhoneLayout, AppCompatTextView textView, AppCompatTextView addressChangedView, AppCompatTextView deliveryNoView, AppCompatTextView deliveryDescriptionView, AppCompatTextView deliveryUrlView, AppCompatTextView receiverDescriptionView, AppCompatTextView descriptionView, AppCompatTextView receiverNameView, AppCompatTextView receiverPhoneView, AppCompatTextView textView2, View nameAndPhoneDivider) {
        super(_bindingComponent, _root, 0);
        this.deliveryInfoLayout = deliveryInfoLayout;
        this.nameAndPhoneLayout = nameAndPhoneLayout;
        this.textView = textView;
        this.addressChangedView = addressChangedView;
        this.deliveryNoView = deliveryNoView;
        this.deliveryDescriptionView = deliveryDescriptionView;
        this.deliveryUrlView = deliveryUrlView;
        this.receiverDescriptionView = receiverDescriptionView;
        this.descriptionView = descriptionView;
        this.receiverNameView = receiverNameView;
        this.receiverPhoneView = receiverPhoneView;
        this.textView2 = textView2;
        this.nameAndPhoneDivider = nameAndPhoneDivider;
    }

    public abstract void setReturnInfo(InventoryDetailedReturnInfo returnInfo);
}
