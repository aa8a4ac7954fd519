/*
 * Declares the abstract binding for a home brand section that exposes only a RecyclerView, with no
 * data variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeBrandBinding extends ViewDataBinding {
    public static final int ZERO;
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    public ItemHomeBrandBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        // The 0 passed to super means there are no observed local fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with DataBindingUtil's default binding component.
     */
    public static ItemHomeBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_brand, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
