/*
 * Declares the binding for the item_trade_items_span2_bottom_badge layout, exposing an icon view,
 * a label view and a text variable for the concrete subclass to bind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeItemsSpan2BottomBadgeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public String mText;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTradeItemsSpan2BottomBadgeBinding(Object _bindingComponent, View _root,
       AppCompatImageView icon, AppCompatTextView label) {
        // No observed local fields, so changes are picked up only when a new value is set.
        super(_bindingComponent, _root, 0);

        this.icon = icon;

        this.label = label;
    }

    public static ItemTradeItemsSpan2BottomBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component and returns the binding the data
        // binding runtime creates for it.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_items_span2_bottom_badge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
