/*
 * Declares the binding for the buy-detail CS-confirm row. It wraps an included
 * LayoutHistoryDetailedConfirmCsBinding as confirmCsLayout and holds a confirmCsData slot that the
 * implementing class pushes into it. inflate loads item_history_buy_detailed_confirm_cs through
 * ViewDataBinding.inflateInternal.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderConfirmCSData;

public abstract class ItemHistoryBuyDetailedConfirmCsBinding extends ViewDataBinding {

    public ItemHistoryBuyDetailedConfirmCsBinding(Object obj, View root_view, LayoutHistoryDetailedConfirmCsBinding layoutHistoryDetailedConfirmCsBinding) {
        // Local field count 1 gives one observed field, which the implementing class's
        // onFieldChange handles as index 0.
        super(obj, root_view, 1);
        this.confirmCsLayout = layoutHistoryDetailedConfirmCsBinding;
    }

    public static final int confirmCsDefaultFlag = 0;

    /**
     * Data whose CS phone number is shown; it stays null until setVariable stores it.
     */
    public HistoryBuyDetailedOrderConfirmCSData confirmCsData;

    public final LayoutHistoryDetailedConfirmCsBinding confirmCsLayout;

    public static ItemHistoryBuyDetailedConfirmCsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_confirm_cs, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
