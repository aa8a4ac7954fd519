/*
 * Declares the views of one inventory entry in an inquiry order history: name, option, size, order
 * date and price texts, a check area with its mask image, a Lottie animation view, and two plain
 * views. The InquiryRegisterOrderHistoryInventoryItemsData it shows is held in mData, and inflate
 * builds the item_inquiry_register_order_history_inventory_items layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data.InquiryRegisterOrderHistoryInventoryItemsData;

/**
 * Views and variables of layout item_inquiry_register_order_history_inventory_items that ItemInquiryRegisterOrderHistoryInventoryItemsBindingImpl binds.
 */
public abstract class ItemInquiryRegisterOrderHistoryInventoryItemsBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    /**
     * Typed as a ConstraintLayout rather than an image view, so it is a container that can hold
     * child views.
     */
    public final ConstraintLayout checkImage;
    public final AppCompatImageView checkImageMask;
    /**
     * Plays Lottie animations, which are started and stopped through the view's own methods.
     */
    public final LottieAnimationView lottieAnimationView;
    public final AppCompatTextView name;
    public final AppCompatTextView textView;
    public final AppCompatTextView option;
    public final AppCompatTextView orderDate;
    public final AppCompatTextView textView2;
    public final AppCompatTextView orderPrice;
    public final AppCompatTextView size;
    public final View view;
    /**
     * Typed as a plain View, so only general properties such as visibility and background apply to
     * it.
     */
    public final View walletImage;

    /**
     * A plain public field with no setter in this class, so writing it requests no rebind.
     */
    public InquiryRegisterOrderHistoryInventoryItemsData mData;

    public ItemInquiryRegisterOrderHistoryInventoryItemsBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout checkImage, AppCompatImageView checkImageMask, LottieAnimationView lottieAnimationView, AppCompatTextView name, AppCompatTextView textView, AppCompatTextView option, AppCompatTextView orderDate, AppCompatTextView textView2, AppCompatTextView orderPrice, AppCompatTextView size, View view, View walletImage) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.checkImage = checkImage;
        this.checkImageMask = checkImageMask;
        this.lottieAnimationView = lottieAnimationView;
        this.name = name;
        this.textView = textView;
        this.option = option;
        this.orderDate = orderDate;
        this.textView2 = textView2;
        this.orderPrice = orderPrice;
        this.size = size;
        this.view = view;
        this.walletImage = walletImage;
    }

    /**
     * Returns the binding of a newly inflated view; with attachToRoot false the caller must add
     * the root view to its parent.
     */
    public static ItemInquiryRegisterOrderHistoryInventoryItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_order_history_inventory_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
