/*
 * Base binding for a layout whose only exposed view is a RecyclerView; it passes 0 to
 * ViewDataBinding, so no local fields are observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutInventoryDetailedPreownedConditionBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public LayoutInventoryDetailedPreownedConditionBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
