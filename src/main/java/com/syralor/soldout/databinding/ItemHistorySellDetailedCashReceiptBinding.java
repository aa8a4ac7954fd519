/*
 * Base binding for the cash receipt block of a sell history detail screen: it exposes only the
 * receiptList RecyclerView as a field, and inflate builds item_history_sell_detailed_cash_receipt
 * with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHistorySellDetailedCashReceiptBinding extends ViewDataBinding {
    public final RecyclerView receiptList;
    public ItemHistorySellDetailedCashReceiptBinding(Object _bindingComponent, View _root,
        RecyclerView receiptList) {
        super(_bindingComponent, _root, 0);
        this.receiptList = receiptList;
    }

    public static ItemHistorySellDetailedCashReceiptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_cash_receipt, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
