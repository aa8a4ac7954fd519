/*
 * Exposes the pre-inventory search screen's views along with a view model reference. These are a
 * title and a content container, a custom search view, an image view, a result list, a shimmer
 * placeholder and a text view. All view fields are final and assigned once. The view model is left
 * unset by the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inventory.preinventory.search.PreInventorySearchViewModel;
import com.syralor.soldout.utils.customviews.CustomSearchView;

/**
 * Views and variables of layout activity_pre_inventory_search that ActivityPreInventorySearchBindingImpl binds.
 */
public abstract class ActivityPreInventorySearchBinding extends ViewDataBinding {
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout contentLayout;
    public final CustomSearchView searchView;
    /**
     * linkLayout is declared as an AppCompatImageView and btnLink as an AppCompatTextView. Code
     * must use them with those types, whatever the names suggest.
     */
    public final AppCompatImageView linkLayout;
    public final RecyclerView rvPreInventorySearch;
    public final ShimmerFrameLayout sflPreInventorySearch;
    public final AppCompatTextView btnLink;

    /**
     * This is null until assigned, since the constructor does not set it.
     */
    public PreInventorySearchViewModel mViewModel;

    public ActivityPreInventorySearchBinding(Object _bindingComponent, View _root, ConstraintLayout titleLayout, ConstraintLayout contentLayout, CustomSearchView searchView, AppCompatImageView linkLayout, RecyclerView rvPreInventorySearch, ShimmerFrameLayout sflPreInventorySearch, AppCompatTextView btnLink) {
        // Two observable slots are allocated, with ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.searchView = searchView;
        this.linkLayout = linkLayout;
        this.rvPreInventorySearch = rvPreInventorySearch;
        this.sflPreInventorySearch = sflPreInventorySearch;
        this.btnLink = btnLink;
    }
}
