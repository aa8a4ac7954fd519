/*
 * Abstract binding for a purchased-item row in the pre-inventory search. It has the same image,
 * name, brand and price views as the search result row but holds a
 * PreInventorySearchPurchasedItemData variable. inflate builds it from
 * item_pre_inventory_search_purchased through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedItemData;

public abstract class ItemPreInventorySearchPurchasedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PreInventorySearchPurchasedItemData data;
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView brandView;
    public final AppCompatTextView priceView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPreInventorySearchPurchasedBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, AppCompatTextView nameView, AppCompatTextView brandView, AppCompatTextView priceView) {
        // A local field count of 0 means no child objects are observed for changes.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.brandView = brandView;
        this.priceView = priceView;
    }

    /**
     * Inflates with the default binding component, so no custom component is supplied.
     */
    public static ItemPreInventorySearchPurchasedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_pre_inventory_search_purchased, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
