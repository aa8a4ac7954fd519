/*
 * Holds the searching screen's single RecyclerView as a final field, with no observable local
 * fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class FragmentSearchingBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentSearchingBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
