/*
 * Declares the binding for the buy-detail date row. It only wraps an included
 * ItemHistoryDetailedDateBinding, exposed as dateLayout. inflate loads
 * item_history_buy_detailed_date through ViewDataBinding.inflateInternal with the default
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryBuyDetailedDateBinding extends ViewDataBinding {

    public ItemHistoryBuyDetailedDateBinding(Object obj, View root_view, ItemHistoryDetailedDateBinding itemHistoryDetailedDateBinding) {
        // Local field count 1 gives one observed field for the included date binding.
        super(obj, root_view, 1);
        this.dateLayout = itemHistoryDetailedDateBinding;
    }

    public static final int dateDefaultFlag = 0;

    public final ItemHistoryDetailedDateBinding dateLayout;

    public static ItemHistoryBuyDetailedDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_date, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
