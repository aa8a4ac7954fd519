/*
 * Declares the base binding for the product-confirm info row, holding the data variable and two
 * text views, warningText and infoText. inflate builds
 * item_history_sell_detailed_product_confirm_cs_info with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductConfirmCSInfoData;

public abstract class ItemHistorySellDetailedProductConfirmCsInfoBinding extends ViewDataBinding {

    public static final int defaultIndex;

    /**
     * Set through setVariable with id 78. The subclass reads its productConfirmCSInfo.
     */
    public HistorySellDetailedProductConfirmCSInfoData mData;

    public final AppCompatTextView infoText;

    public final AppCompatTextView warningText;

    static {
        defaultIndex = 0;
    }

    public ItemHistorySellDetailedProductConfirmCsInfoBinding(Object _bindingComponent, View _root,
        AppCompatTextView warningText, AppCompatTextView infoText) {
        // No local observed slots are reserved, so no field change reaches onFieldChange.
        super(_bindingComponent, _root, 0);
        this.infoText = infoText;
        this.warningText = warningText;
    }

    public static ItemHistorySellDetailedProductConfirmCsInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_product_confirm_cs_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
