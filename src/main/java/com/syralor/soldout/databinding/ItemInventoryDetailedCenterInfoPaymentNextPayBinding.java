/*
 * Abstract binding type for a row showing the next pay day and its description. It holds the row's
 * data and five views that the implementation class fills, and its inflate method builds a bound
 * instance from the row's layout using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentNextPayDayData;

public abstract class ItemInventoryDetailedCenterInfoPaymentNextPayBinding extends ViewDataBinding {
    /**
     * Row data from the last setVariable call; while it is null, the implementation's bind pass
     * hides every view.
     */
    public InventoryDetailedCenterInfoPaymentNextPayDayData mData;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final View divider;

    public ItemInventoryDetailedCenterInfoPaymentNextPayBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView labelText
        , View divider
    ) {
        // The 0 is the number of observed fields, so changes inside the data object never trigger
        // a rebind by themselves; only setVariable or invalidateAll do.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.divider = divider;
    }

    /**
     * Returns the binding with its views already mapped; attachToRoot decides whether the new view
     * is added to root or root only supplies layout parameters.
     */
    public static ItemInventoryDetailedCenterInfoPaymentNextPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_next_pay, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
