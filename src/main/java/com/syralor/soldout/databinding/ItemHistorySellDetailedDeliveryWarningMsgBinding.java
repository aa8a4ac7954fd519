/*
 * Base binding for the delivery warning message in a sell history detail screen: it keeps the
 * warningText view and the HistorySellDetailedDeliveryWarningData in mWarningData. The 0 passed to
 * the superclass means no observable fields are tracked, and inflate builds
 * item_history_sell_detailed_delivery_warning_msg through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedDeliveryWarningData;

public abstract class ItemHistorySellDetailedDeliveryWarningMsgBinding extends ViewDataBinding {
    public final AppCompatTextView warningText;
    public HistorySellDetailedDeliveryWarningData mWarningData;
    public ItemHistorySellDetailedDeliveryWarningMsgBinding(Object _bindingComponent,
        View _root, AppCompatTextView warningText) {
        super(_bindingComponent, _root, 0);
        this.warningText = warningText;
    }

    public static ItemHistorySellDetailedDeliveryWarningMsgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_delivery_warning_msg, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
