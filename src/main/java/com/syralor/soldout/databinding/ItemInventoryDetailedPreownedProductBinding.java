/*
 * Abstract binding for a product row that exposes its RecyclerView and title text view as public
 * final fields, while the subclass supplies the binding behaviour. inflate creates an instance
 * from the item_inventory_detailed_preowned_product layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemInventoryDetailedPreownedProductBinding extends ViewDataBinding {
    public static final int ZERO;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    static {
        ZERO = 0;
    }

    public ItemInventoryDetailedPreownedProductBinding(Object _bindingComponent, View _root
        ,RecyclerView recyclerView, AppCompatTextView titleText) {
        // The 0 passed here registers no observable local fields, so no child object can report
        // changes to this binding.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static ItemInventoryDetailedPreownedProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_preowned_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
