/*
 * Collects the app bar, progress indicator, chip and filter views, list, three shimmer
 * placeholders, refresh layout and plain views of one list screen into public final fields. The
 * constructor registers zero observable local fields with ViewDataBinding, so the binding keeps no
 * listener slots, and it declares no view-model field.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syralor.soldout.ui.screen.history.items.view.HistoryChipListView;
import com.syralor.soldout.ui.screen.history.items.view.HistoryListFilterView;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

/**
 * Views and variables of layout fragment_history_list that FragmentHistoryListBindingImpl binds.
 */
public abstract class FragmentHistoryListBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBar;
    public final CircularProgressIndicator cpHistoryList;
    /**
     * These are custom view types from the history items package, stored directly rather than as
     * nested bindings, so callers use their own methods.
     */
    public final HistoryChipListView historyChipListView;
    public final HistoryListFilterView historyListFilterView;
    public final ConstraintLayout constraintLayout;
    /**
     * Typed LayoutCommonTopBinding like incSnapToTopBtn in sibling bindings, but stored here as
     * bottomButton.
     */
    public final LayoutCommonTopBinding bottomButton;
    public final RecyclerView rvHistoryList;
    /**
     * Three shimmer placeholders, named for the list, the filter and the chip row. All share a
     * type and sit next to each other in the constructor, so argument order alone keeps them
     * apart.
     */
    public final ShimmerFrameLayout sflHistoryList;
    public final ShimmerFrameLayout sflHistoryFilter;
    public final ShimmerFrameLayout sflHistoryListChip;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Plain View references. thirdView has no layout-derived name, so identify it by its
     * constructor position as the last argument.
     */
    public final View viewSflHistoryFilter;
    public final View viewSflHistoryFilterSearch;
    public final View thirdView;

    public FragmentHistoryListBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBar, CircularProgressIndicator cpHistoryList, HistoryChipListView historyChipListView, HistoryListFilterView historyListFilterView, ConstraintLayout constraintLayout, LayoutCommonTopBinding bottomButton, RecyclerView rvHistoryList, ShimmerFrameLayout sflHistoryList, ShimmerFrameLayout sflHistoryFilter, ShimmerFrameLayout sflHistoryListChip, SwipeRefreshLayout swipeRefresh, View viewSflHistoryFilter, View viewSflHistoryFilterSearch, View thirdView) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.cpHistoryList = cpHistoryList;
        this.historyChipListView = historyChipListView;
        this.historyListFilterView = historyListFilterView;
        this.constraintLayout = constraintLayout;
        this.bottomButton = bottomButton;
        this.rvHistoryList = rvHistoryList;
        this.sflHistoryList = sflHistoryList;
        this.sflHistoryFilter = sflHistoryFilter;
        this.sflHistoryListChip = sflHistoryListChip;
        this.swipeRefresh = swipeRefresh;
        this.viewSflHistoryFilter = viewSflHistoryFilter;
        this.viewSflHistoryFilterSearch = viewSflHistoryFilterSearch;
        this.thirdView = thirdView;
    }
}
