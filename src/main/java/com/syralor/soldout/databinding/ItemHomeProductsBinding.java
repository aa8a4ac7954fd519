/*
 * Abstract binding for the home products layout that holds its one RecyclerView, productList, and
 * inflates the layout through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeProductsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView productList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeProductsBinding(Object component, View view, RecyclerView productList) {
        // Passes 0 as the observable field count, so no field change listeners are set up.
        super(component, view, 0);
        this.productList = productList;
    }

    public static ItemHomeProductsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_products, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
