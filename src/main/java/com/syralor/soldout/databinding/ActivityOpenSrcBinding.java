/*
 * Holds the open-source list screen's included toolbar binding and RecyclerView; the 1 passed to
 * the parent reserves a single observed local field, which the subclass uses for the toolbar.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOpenSrcBinding extends ViewDataBinding {
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public ActivityOpenSrcBinding(Object _bindingComponent, View _root
        , LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
