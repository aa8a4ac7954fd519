/*
 * Holds one list screen's shimmer container, nested empty-state and sort-shimmer bindings, list,
 * two shimmer layouts and refresh layout as public final fields. The constructor sets each of them
 * once from its arguments, in declaration order.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout fragment_favorite_preowned_items that FragmentFavoritePreownedItemsBindingImpl binds.
 */
public abstract class FragmentFavoritePreownedItemsBinding extends ViewDataBinding {
    public final ConstraintLayout clShimmerFavoritePreownedItemsProduct;
    /**
     * Its type, LayoutFavoriteEmptyBinding, is shared with the empty-state fields of the other two
     * list bindings in this package.
     */
    public final LayoutFavoriteEmptyBinding layoutFavoritePreownedEmpty;
    public final RecyclerView rvFavoritePreownedList;
    /**
     * Both are ShimmerFrameLayout and arrive as adjacent constructor arguments, so a call that
     * swaps them still compiles but wires the wrong placeholder.
     */
    public final ShimmerFrameLayout sflFavoritePreownedItemsProduct;
    public final ShimmerFrameLayout secondShimmerLayout;
    public final ShimmerFavoriteSortBinding sortShimmerBinding;
    public final SwipeRefreshLayout srlFavoritePreownedList;

    public FragmentFavoritePreownedItemsBinding(Object _bindingComponent, View _root, ConstraintLayout clShimmerFavoritePreownedItemsProduct, LayoutFavoriteEmptyBinding layoutFavoritePreownedEmpty, RecyclerView rvFavoritePreownedList, ShimmerFrameLayout sflFavoritePreownedItemsProduct, ShimmerFrameLayout secondShimmerLayout, ShimmerFavoriteSortBinding sortShimmerBinding, SwipeRefreshLayout srlFavoritePreownedList) {
        // Two observable local fields are registered with ViewDataBinding, which sizes its
        // listener slots from this count.
        super(_bindingComponent, _root, 2);
        this.clShimmerFavoritePreownedItemsProduct = clShimmerFavoritePreownedItemsProduct;
        this.layoutFavoritePreownedEmpty = layoutFavoritePreownedEmpty;
        this.rvFavoritePreownedList = rvFavoritePreownedList;
        this.sflFavoritePreownedItemsProduct = sflFavoritePreownedItemsProduct;
        this.secondShimmerLayout = secondShimmerLayout;
        this.sortShimmerBinding = sortShimmerBinding;
        this.srlFavoritePreownedList = srlFavoritePreownedList;
    }
}
