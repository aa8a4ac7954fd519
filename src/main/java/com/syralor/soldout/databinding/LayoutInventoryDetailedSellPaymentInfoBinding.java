/*
 * Holds eight text views of a sell payment info section and two variables, care info and order
 * info, which the implementing subclass receives through setCareInfo and setOrderInfo. The zero
 * passed to ViewDataBinding means no observable local fields are tracked.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedOrderInfo;

/**
 * Views and variables of layout layout_inventory_detailed_sell_payment_info that LayoutInventoryDetailedSellPaymentInfoBindingImpl binds.
 */
public abstract class LayoutInventoryDetailedSellPaymentInfoBinding extends ViewDataBinding {
    /**
     * Both variables are public and start null by Java default; assigning them directly skips the
     * abstract setters.
     */
    public InventoryCareInfo careInfo;
    public InventoryDetailedOrderInfo orderInfo;

    public final AppCompatTextView accountAmountView;
    public final AppCompatTextView accountMessageView;
    public final AppCompatTextView careInfoView;
    public final AppCompatTextView careAmountView;
    public final AppCompatTextView careTypeView;
    public final AppCompatTextView orderAmountView;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;

    /**
     * All eight arguments are AppCompatTextView, so order alone maps each one to its field, and
     * two swapped arguments would compile and bind the wrong text view.
     */
    public LayoutInventoryDetailedSellPaymentInfoBinding(Object _bindingComponent, View _root, AppCompatTextView accountAmountView, AppCompatTextView accountMessageView, AppCompatTextView careInfoView, AppCompatTextView careAmountView, AppCompatTextView careTypeView, AppCompatTextView orderAmountView, AppCompatTextView textView, AppCompatTextView textView2) {
        super(_bindingComponent, _root, 0);
        this.accountAmountView = accountAmountView;
        this.accountMessageView = accountMessageView;
        this.careInfoView = careInfoView;
        this.careAmountView = careAmountView;
        this.careTypeView = careTypeView;
        this.orderAmountView = orderAmountView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    public abstract void setCareInfo(InventoryCareInfo careInfo);

    public abstract void setOrderInfo(InventoryDetailedOrderInfo orderInfo);
}
