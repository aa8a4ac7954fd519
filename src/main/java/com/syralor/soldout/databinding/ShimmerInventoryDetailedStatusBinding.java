/*
 * Abstract binding for the inventory status placeholder, taking the observed-field count from its
 * caller rather than fixing it at zero.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Loading placeholder of layout shimmer_inventory_detailed_status.
 */
public abstract class ShimmerInventoryDetailedStatusBinding extends ViewDataBinding {
    public ShimmerInventoryDetailedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
