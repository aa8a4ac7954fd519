/*
 * Base binding for the bank account block of a sell history detail screen: it keeps six text views
 * and the HistorySellDetailedAccountData in mAccountData, and inflate builds the
 * item_history_sell_detailed_bank_account layout with the default binding component. The 0 given
 * to the superclass means no observable fields are tracked, so updates arrive only by setting the
 * data.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedAccountData;

public abstract class ItemHistorySellDetailedBankAccountBinding extends ViewDataBinding {
    public final AppCompatTextView bankLabelText;
    public final AppCompatTextView bankLabelDivider;
    public final AppCompatTextView bankValueText;
    public final AppCompatTextView holderLabelText;
    public final AppCompatTextView holderValueText;
    public final AppCompatTextView amountValueText;
    /**
     * Read by the subclass in executeBindings; when null, every bound text is empty and every
     * bound view is gone.
     */
    public HistorySellDetailedAccountData mAccountData;
    public ItemHistorySellDetailedBankAccountBinding(Object _bindingComponent, View _root,
        AppCompatTextView bankLabelText, AppCompatTextView bankLabelDivider,
        AppCompatTextView bankValueText, AppCompatTextView holderLabelText,
        AppCompatTextView holderValueText, AppCompatTextView amountValueText) {
        super(_bindingComponent, _root, 0);
        this.bankLabelText = bankLabelText;
        this.bankLabelDivider = bankLabelDivider;
        this.bankValueText = bankValueText;
        this.holderLabelText = holderLabelText;
        this.holderValueText = holderValueText;
        this.amountValueText = amountValueText;
    }

    public static ItemHistorySellDetailedBankAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_bank_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
