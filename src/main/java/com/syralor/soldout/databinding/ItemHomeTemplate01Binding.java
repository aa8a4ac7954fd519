/*
 * Declares the binding type for home template 01. It exposes the layout's progress bar and
 * recycler view as final fields and inflates item_home_template_01 with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeTemplate01Binding extends ViewDataBinding {

        public ItemHomeTemplate01Binding(Object _bindingComponent, View _root
            , ProgressBar progressBar, RecyclerView recyclerView
        ) {
            // No local observable slots, and this type declares no data variable field.
            super(_bindingComponent, _root, 0);
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
        }
    /**
     * The implementation looks both views up by id, and neither is tied to a binding expression.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public static final int bindingId = 0;

    public static ItemHomeTemplate01Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_01, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
