/*
 * Declares the binding base for a small badge row with an image and a text view, and holds the
 * label string to bind. The static inflate builds the row layout through the default data binding
 * component and returns its binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeItemsSpan3BottomBadgeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public String mLabel;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView badgeText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemTradeItemsSpan3BottomBadgeBinding(Object _bindingComponent, View _root, AppCompatImageView badgeImage,
            AppCompatTextView badgeText) {
        // Passes 0 local fields because no observable objects are watched, so label changes arrive
        // only through setVariable.
        super(_bindingComponent, _root, 0);
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
    }

    public static ItemTradeItemsSpan3BottomBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_items_span3_bottom_badge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
