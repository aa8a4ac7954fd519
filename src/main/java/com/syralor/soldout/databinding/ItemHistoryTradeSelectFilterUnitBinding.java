/*
 * Declares the abstract binding for a selectable filter unit. It holds the card, the root layout
 * and the text view, plus the HistorySelectFilterItemData variable that the Impl class renders.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterItemData;

public abstract class ItemHistoryTradeSelectFilterUnitBinding extends ViewDataBinding {
    public static final int ZERO;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;

    /**
     * Assigned through setVariable in ItemHistoryTradeSelectFilterUnitBindingImpl. It may be null,
     * in which case the title is cleared and bold is off.
     */
    public HistorySelectFilterItemData item;

    static {
        ZERO = 0;
    }

    /**
     * The cardLayout argument is stored as rootLayout. The 0 passed to super is the count of
     * observed local fields, so onFieldChange never fires for this binding.
     */
    public ItemHistoryTradeSelectFilterUnitBinding(Object _bindingComponent, View _root
        , ConstraintLayout cardLayout, MaterialCardView cardView, AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = cardLayout;
        this.cardView = cardView;
        this.textView = textView;
    }

    /**
     * Inflates with DataBindingUtil's default binding component.
     */
    public static ItemHistoryTradeSelectFilterUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_trade_select_filter_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
