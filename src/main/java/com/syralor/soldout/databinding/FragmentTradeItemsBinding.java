/*
 * Exposes the views of a trade item list: a sorting row and a list container, each with its own
 * ShimmerFrameLayout, two more placeholder containers and the RecyclerView itself. The constructor
 * stores the views it receives and declares no observable fields, so this class never reacts to
 * data changes on its own.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout ? that FragmentTradeItemsBindingImpl binds.
 */
public abstract class FragmentTradeItemsBinding extends ViewDataBinding {
    /**
     * Every view field is public final and assigned once in the constructor; swapping arguments of
     * the same type would compile but put views in the wrong fields.
     */
    public final LinearLayoutCompat llTradeItemsSorting;
    public final LinearLayoutCompat llTradeItemsList;
    public final LinearLayoutCompat llShimmerTradeItemsListSpan2;
    public final LinearLayoutCompat llShimmerTradeItemsListSpan3;
    /**
     * The RecyclerView's adapter and layout manager are not set here.
     */
    public final RecyclerView rvTradeItems;
    public final ShimmerFrameLayout sflTradeItemsSorting;
    public final ShimmerFrameLayout sflTradeItemsList;

    public FragmentTradeItemsBinding(Object _bindingComponent, View _root, LinearLayoutCompat llTradeItemsSorting, LinearLayoutCompat llTradeItemsList, LinearLayoutCompat llShimmerTradeItemsListSpan2, LinearLayoutCompat llShimmerTradeItemsListSpan3, RecyclerView rvTradeItems, ShimmerFrameLayout sflTradeItemsSorting, ShimmerFrameLayout sflTradeItemsList) {
        // The 0 is the local field count: this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.llTradeItemsSorting = llTradeItemsSorting;
        this.llTradeItemsList = llTradeItemsList;
        this.llShimmerTradeItemsListSpan2 = llShimmerTradeItemsListSpan2;
        this.llShimmerTradeItemsListSpan3 = llShimmerTradeItemsListSpan3;
        this.rvTradeItems = rvTradeItems;
        this.sflTradeItemsSorting = sflTradeItemsSorting;
        this.sflTradeItemsList = sflTradeItemsList;
    }
}
