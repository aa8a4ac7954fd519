/*
 * Declares the abstract binding for the secondary confirm result item, holding the data variable
 * and the included inventory confirm result layout. inflate builds it from its item layout with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedSecondaryConfirmResultData;

public abstract class ItemHistoryBuyDetailedSecondaryConfirmResultBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public HistoryBuyDetailedSecondaryConfirmResultData mData;

    @NonNull
    public final LayoutInventoryDetailedConfirmResultBinding resultLayout;

    public ItemHistoryBuyDetailedSecondaryConfirmResultBinding(Object _bindingComponent, View _root
        , LayoutInventoryDetailedConfirmResultBinding resultLayout
    ) {
        // One local field is tracked: the included result layout, which the subclass handles as
        // field 0.
        super(_bindingComponent, _root, 1);
        this.resultLayout = resultLayout;
    }

    public static ItemHistoryBuyDetailedSecondaryConfirmResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_secondary_confirm_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
