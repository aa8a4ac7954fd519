/*
 * Declares a binding that exposes one RecyclerView, tabList, and no variables; the binding itself
 * puts nothing into the list.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHomeTemplate16TypeTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView tabList;

    public LayoutHomeTemplate16TypeTabBinding(Object _bindingComponent, View _root,
            RecyclerView tabList) {
        super(_bindingComponent, _root, 0);
        this.tabList = tabList;
    }
}
