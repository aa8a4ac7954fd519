/*
 * Abstract binding for a product-image row that holds the bound InventoryPreownedProductItem in
 * mItem, which the subclass reads each time it rebinds. The constructor passes the caller's count
 * of observed fields straight to the base class.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryPreownedProductItem;

public abstract class ItemInventoryDetailedPreownedProductImageBinding extends ViewDataBinding {
    public static final int ZERO;
    public InventoryPreownedProductItem mItem;

    static {
        ZERO = 0;
    }

    public ItemInventoryDetailedPreownedProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
