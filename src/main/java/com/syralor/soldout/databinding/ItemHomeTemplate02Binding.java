/*
 * Declares the binding type for home template 02. It exposes the layout's recycler view as a final
 * field and inflates item_home_template_02 with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeTemplate02Binding extends ViewDataBinding {

        public ItemHomeTemplate02Binding(Object _bindingComponent, View _root
            , RecyclerView recyclerView
        ) {
            // No local observable slots are reserved, and no data variable field is declared.
            super(_bindingComponent, _root, 0);
            this.recyclerView = recyclerView;
        }
    public final RecyclerView recyclerView;
    public static final int bindingId = 0;

    public static ItemHomeTemplate02Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_02, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
