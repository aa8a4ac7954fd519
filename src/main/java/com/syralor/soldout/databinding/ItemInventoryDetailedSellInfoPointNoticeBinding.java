/*
 * Declares the binding for the point-notice item layout, holding its notice text view and
 * inflating the layout through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInventoryDetailedSellInfoPointNoticeBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatTextView noticeText;

    static {
        NONE = 0;
    }

    public ItemInventoryDetailedSellInfoPointNoticeBinding(Object bindingComponent, View root, AppCompatTextView noticeText) {
        // Zero observable local fields, so nothing held here reports changes back to this binding.
        super(bindingComponent, root, 0);
        this.noticeText = noticeText;
    }

    /**
     * Inflates item_inventory_detailed_sell_info_point_notice into root, attaching it only when
     * attachToRoot is true, and returns its binding.
     */
    public static ItemInventoryDetailedSellInfoPointNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_sell_info_point_notice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
