/*
 * Base type for the footer item binding in sell history. It holds the binding of the included
 * footer layout, and its inflate method creates the concrete binding through the default
 * data-binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistorySellDetailedFooterBinding extends ViewDataBinding {
    @NonNull
    public final ItemHistoryDetailedFooterBinding footerBinding;
    public static final int defaultValue = 0;

    public ItemHistorySellDetailedFooterBinding(Object bindingComponent, @NonNull View root,
                                                ItemHistoryDetailedFooterBinding footerBinding) {
        // The count 1 declares one observed local field, the included footer binding, which is
        // reported to onFieldChange as field 0.
        super(bindingComponent, root, 1);
        this.footerBinding = footerBinding;
    }

    public static ItemHistorySellDetailedFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
