/*
 * Declares the binding for the buy-detail footer row. It only wraps an included
 * ItemHistoryDetailedFooterBinding, exposed as footerLayout. inflate loads
 * item_history_buy_detailed_footer through ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryBuyDetailedFooterBinding extends ViewDataBinding {

    public ItemHistoryBuyDetailedFooterBinding(Object obj, View root_view, ItemHistoryDetailedFooterBinding itemHistoryDetailedFooterBinding) {
        // Local field count 1 gives one observed field for the included footer, which the
        // implementing class handles as index 0.
        super(obj, root_view, 1);
        this.footerLayout = itemHistoryDetailedFooterBinding;
    }

    public static final int footerDefaultFlag = 0;

    public final ItemHistoryDetailedFooterBinding footerLayout;

    public static ItemHistoryBuyDetailedFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
