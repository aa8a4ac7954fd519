/*
 * Declares the binding surface for a price row: icon, title, price and divider views fixed by the
 * constructor, and a mutable HistoryPriceInfoItem field that a subclass reads when binding.
 * inflate builds the row from the price unit layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem;

public abstract class ItemHistoryDetailedPriceUnitBinding extends ViewDataBinding {

    public static final int NONE;

    public HistoryPriceInfoItem item;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView priceView;

    /**
     * dividerView is held as a plain View with no widget type.
     */
    public final View dividerView;

    static {
        NONE = 0;
    }

    public ItemHistoryDetailedPriceUnitBinding(Object _bindingComponent, View _root,
            AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView priceView, View dividerView) {
        // Zero local fields means the base class tracks no observables.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.dividerView = dividerView;
    }

    public static ItemHistoryDetailedPriceUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_detailed_price_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
