/*
 * Base type for the penalty item binding in sell history. It exposes five text views: amount,
 * detail, label, message and title. It also holds the data variable. Its inflate method creates
 * the concrete binding through the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPenaltyData;

public abstract class ItemHistorySellDetailedPenaltyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView penaltyAmount;
    @NonNull
    public final AppCompatTextView penaltyDetail;
    @NonNull
    public final AppCompatTextView penaltyLabel;
    @NonNull
    public final AppCompatTextView penaltyMessage;
    @NonNull
    public final AppCompatTextView penaltyTitle;
    @Nullable
    public HistorySellDetailedPenaltyData data;
    public static final int defaultValue = 0;

    public ItemHistorySellDetailedPenaltyBinding(Object bindingComponent, @NonNull View root
, AppCompatTextView penaltyAmount
, AppCompatTextView penaltyDetail
, AppCompatTextView penaltyLabel
, AppCompatTextView penaltyMessage
, AppCompatTextView penaltyTitle
) {
        // The count 0 means no fields are observed, because this layout includes no other binding.
        super(bindingComponent, root, 0);
        this.penaltyAmount = penaltyAmount;
        this.penaltyDetail = penaltyDetail;
        this.penaltyLabel = penaltyLabel;
        this.penaltyMessage = penaltyMessage;
        this.penaltyTitle = penaltyTitle;
    }

    public static ItemHistorySellDetailedPenaltyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_penalty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
