/*
 * Binding for the sell-info section of the inventory detail screen. It holds text views for the
 * order number and for payment method label and value pairs. It also holds a recycler view, a
 * point-notice area, and two nested bindings for included layouts (account info and payment info).
 * Those nested bindings are passed in whole, so callers reach their inner views through them
 * rather than through this class.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedSellInfoData;

/**
 * Views and variables of layout item_inventory_detailed_sell_info that ItemInventoryDetailedSellInfoBindingImpl binds.
 */
public abstract class ItemInventoryDetailedSellInfoBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout paymentInfoContainer;
    /**
     * Nested binding for an included layout, stored whole so that its inner views are reached
     * through it.
     */
    public final LayoutItemInventoryDetailedSellAccountInfoBinding reflectSaleValueLayout;
    /**
     * Second nested binding, also stored whole, for the payment-info include placed inside
     * paymentInfoContainer's section.
     */
    public final LayoutInventoryDetailedSellPaymentInfoBinding paymentInfoLayout;
    public final LinearLayoutCompat pointNoticeArea;
    /**
     * This class sets neither an adapter nor a layout manager on this list, so the caller must
     * supply both.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView orderNumberValue;
    public final AppCompatTextView orderNumberLabel;
    public final AppCompatTextView staticText1;
    public final AppCompatTextView staticText2;
    public final AppCompatTextView paymentMethodValue;
    public final AppCompatTextView paymentMethodLabel;
    public final AppCompatTextView paymentMethodNameValue;
    public final AppCompatTextView paymentMethodNameLabel;
    public final AppCompatTextView staticText3;

    /**
     * Mutable field with no setter here, so changing it alone does not update the views.
     */
    public InventoryDetailedSellInfoData mSellInfoData;

    public ItemInventoryDetailedSellInfoBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, ConstraintLayout paymentInfoContainer, LayoutItemInventoryDetailedSellAccountInfoBinding reflectSaleValueLayout, LayoutInventoryDetailedSellPaymentInfoBinding paymentInfoLayout, LinearLayoutCompat pointNoticeArea, RecyclerView recyclerView, AppCompatTextView orderNumberValue, AppCompatTextView orderNumberLabel, AppCompatTextView staticText1, AppCompatTextView staticText2, AppCompatTextView paymentMethodValue, AppCompatTextView paymentMethodLabel, AppCompatTextView paymentMethodNameValue, AppCompatTextView paymentMethodNameLabel, AppCompatTextView staticText3) {
        // Unlike the other bindings in this package, which pass 0, this one reserves 2 local field
        // slots in the base class for change tracking.
        super(_bindingComponent, _root, 2);
        this.contentLayout = contentLayout;
        this.paymentInfoContainer = paymentInfoContainer;
        this.reflectSaleValueLayout = reflectSaleValueLayout;
        this.paymentInfoLayout = paymentInfoLayout;
        this.pointNoticeArea = pointNoticeArea;
        this.recyclerView = recyclerView;
        this.orderNumberValue = orderNumberValue;
        this.orderNumberLabel = orderNumberLabel;
        this.staticText1 = staticText1;
        this.staticText2 = staticText2;
        this.paymentMethodValue = paymentMethodValue;
        this.paymentMethodLabel = paymentMethodLabel;
        this.paymentMethodNameValue = paymentMethodNameValue;
        this.paymentMethodNameLabel = paymentMethodNameLabel;
        this.staticText3 = staticText3;
    }

    /**
     * attachToRoot is passed through unchanged, so when it is true the inflated view is added to
     * root.
     */
    public static ItemInventoryDetailedSellInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_sell_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
