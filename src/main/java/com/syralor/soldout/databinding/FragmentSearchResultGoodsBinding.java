/*
 * Holds one result list, a filter shimmer container and four shimmer placeholders as public final
 * fields; by their names the placeholders cover two- and three-column layouts, each with and
 * without a filter. No observable local fields are registered with ViewDataBinding, and field
 * types are written fully qualified even where they are imported.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout ? that FragmentSearchResultGoodsBindingImpl binds.
 */
public abstract class FragmentSearchResultGoodsBinding extends ViewDataBinding {
    /**
     * A LinearLayoutCompat container, not a shimmer layout itself.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat llSearchResultGoodsFilterShimmer;
    public final androidx.recyclerview.widget.RecyclerView rvSearchResultGoodsList;
    /**
     * Four ShimmerFrameLayout arguments sit side by side in the constructor in the order 2Column,
     * 3Column, 2ColumnFilter, 3ColumnFilter; a call that reorders them compiles but wires each
     * field to the wrong placeholder.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods2Column;
    public final com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods3Column;
    public final com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods2ColumnFilter;
    public final com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods3ColumnFilter;

    public FragmentSearchResultGoodsBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat llSearchResultGoodsFilterShimmer, androidx.recyclerview.widget.RecyclerView rvSearchResultGoodsList, com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods2Column, com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods3Column, com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods2ColumnFilter, com.facebook.shimmer.ShimmerFrameLayout sflSearchResultGoods3ColumnFilter) {
        super(_bindingComponent, _root, 0);
        this.llSearchResultGoodsFilterShimmer = llSearchResultGoodsFilterShimmer;
        this.rvSearchResultGoodsList = rvSearchResultGoodsList;
        this.sflSearchResultGoods2Column = sflSearchResultGoods2Column;
        this.sflSearchResultGoods3Column = sflSearchResultGoods3Column;
        this.sflSearchResultGoods2ColumnFilter = sflSearchResultGoods2ColumnFilter;
        this.sflSearchResultGoods3ColumnFilter = sflSearchResultGoods3ColumnFilter;
    }
}
