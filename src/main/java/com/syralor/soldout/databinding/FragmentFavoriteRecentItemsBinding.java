/*
 * Holds an empty-state container, its nested empty-state binding and one list as public final
 * fields, and registers one observable local field with ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout ? that FragmentFavoriteRecentItemsBindingImpl binds.
 */
public abstract class FragmentFavoriteRecentItemsBinding extends ViewDataBinding {
    /**
     * The container and the nested binding are separate objects; this class does nothing to keep
     * the state of one in line with the other.
     */
    public final ConstraintLayout emptyContainer;
    public final LayoutFavoriteEmptyBinding emptyState;
    public final RecyclerView recyclerView;

    public FragmentFavoriteRecentItemsBinding(Object _bindingComponent, View _root, ConstraintLayout emptyContainer, LayoutFavoriteEmptyBinding emptyState, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.emptyContainer = emptyContainer;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }
}
