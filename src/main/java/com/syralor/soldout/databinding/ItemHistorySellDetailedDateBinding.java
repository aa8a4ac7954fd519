/*
 * Base binding for the date card of a sell history detail screen: it holds the card, a text view,
 * a divider and two included bindings, one for a confirm center address and one for a date row.
 * The 2 given to the superclass reserves local fields 0 and 1, which the subclass uses to observe
 * those two included bindings; inflate builds item_history_sell_detailed_date with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemHistorySellDetailedDateBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ItemHistoryDetailedCustomerConfirmCenterAddressBinding customerConfirmAddressBinding;
    public final ItemHistoryDetailedDateBinding orderDateBinding;
    public final AppCompatTextView dateText;
    public final View divider;
    public ItemHistorySellDetailedDateBinding(Object _bindingComponent, View _root,
        MaterialCardView cardView,
        ItemHistoryDetailedCustomerConfirmCenterAddressBinding customerConfirmAddressBinding,
        ItemHistoryDetailedDateBinding orderDateBinding, AppCompatTextView dateText, View divider) {
        super(_bindingComponent, _root, 2);
        this.cardView = cardView;
        this.customerConfirmAddressBinding = customerConfirmAddressBinding;
        this.orderDateBinding = orderDateBinding;
        this.dateText = dateText;
        this.divider = divider;
    }

    public static ItemHistorySellDetailedDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_sell_detailed_date, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
