/*
 * Binding for the last payment row of the center-info list. It is a variant of the regular payment
 * row that adds a round-status text, a note text and a divider inside a ConstraintLayout. Views
 * are handed in by the constructor and kept as final references, and the data object is a separate
 * mutable field.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentLastItemData;

/**
 * Views and variables of layout item_inventory_detailed_center_info_payment_last_item that ItemInventoryDetailedCenterInfoPaymentLastItemBindingImpl binds.
 */
public abstract class ItemInventoryDetailedCenterInfoPaymentLastItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView contentText;
    public final AppCompatTextView cardInfoText;
    public final AppCompatTextView cardInfoLabel;
    public final AppCompatTextView paymentDateText;
    public final AppCompatTextView paymentDateLabel;
    public final AppCompatTextView feeText;
    public final AppCompatTextView feeLabel;
    public final AppCompatTextView roundStatusText;
    public final AppCompatTextView noteText;
    /**
     * Typed as a plain View rather than a text widget, so only visibility and layout can be set on
     * it through this field.
     */
    public final View dividerView;

    /**
     * Named with an m prefix, unlike the data field of the regular payment row binding, so code
     * that switches between the two row types must use the matching name.
     */
    public InventoryDetailedCenterInfoPaymentLastItemData mData;

    public ItemInventoryDetailedCenterInfoPaymentLastItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView contentText, AppCompatTextView cardInfoText, AppCompatTextView cardInfoLabel, AppCompatTextView paymentDateText, AppCompatTextView paymentDateLabel, AppCompatTextView feeText, AppCompatTextView feeLabel, AppCompatTextView roundStatusText, AppCompatTextView noteText, View dividerView) {
        // No observable local fields are registered (0).
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.cardInfoText = cardInfoText;
        this.cardInfoLabel = cardInfoLabel;
        this.paymentDateText = paymentDateText;
        this.paymentDateLabel = paymentDateLabel;
        this.feeText = feeText;
        this.feeLabel = feeLabel;
        this.roundStatusText = roundStatusText;
        this.noteText = noteText;
        this.dividerView = dividerView;
    }

    /**
     * Same inflation path as the regular payment row but with its own layout resource, so each row
     * type gets its own binding class.
     */
    public static ItemInventoryDetailedCenterInfoPaymentLastItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_last_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
