package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Loading placeholder of layout shimmer_inventory_detailed_item.
 */
public abstract class ShimmerInventoryDetailedItemBinding extends ViewDataBinding {
    public ShimmerInventoryDetailedItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    // the stored-item detail's binding shows the placeholder through this variable
    public abstract void setIsVisible(Boolean isVisible);
}
