/*
 * Base holder for a pre-inventory footer row: it wraps an included
 * LayoutInventoryDetailedFooterBinding and keeps the PreInventoryDetailedFooterData meant for it,
 * inflating from item_pre_inventory_detailed_footer.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedFooterData;

public abstract class ItemPreInventoryDetailedFooterBinding extends ViewDataBinding {
    public static final int STABILITY;
    public PreInventoryDetailedFooterData mFooterData;
    /**
     * The included child binding, created with this one and held for its lifetime.
     */
    public final LayoutInventoryDetailedFooterBinding footerLayout;

    static {
        STABILITY = 0;
    }

    public ItemPreInventoryDetailedFooterBinding(Object bindingComponent, View root,
            LayoutInventoryDetailedFooterBinding footerLayout) {
        // Registers one observed local field, the included footer binding.
        super(bindingComponent, root, 1);
        this.footerLayout = footerLayout;
    }

    /**
     * attachToRoot decides whether the inflated footer view is added to root.
     */
    public static ItemPreInventoryDetailedFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_detailed_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
