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
    public final CircularProgressIndicator progressIndicator;
    public final HistoryChipListView chipListView;
    public final HistoryListFilterView filterView;
    public final ConstraintLayout constraintLayout;
    public final LayoutCommonTopBinding bottomButton;
    public final RecyclerView rvHistoryList;
    public final ShimmerFrameLayout firstShimmerLayout;
    public final ShimmerFrameLayout secondShimmerLayout;
    public final ShimmerFrameLayout thirdShimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public FragmentHistoryListBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBar, CircularProgressIndicator progressIndicator, HistoryChipListView chipListView, HistoryListFilterView filterView, ConstraintLayout constraintLayout, LayoutCommonTopBinding bottomButton, RecyclerView rvHistoryList, ShimmerFrameLayout firstShimmerLayout, ShimmerFrameLayout secondShimmerLayout, ShimmerFrameLayout thirdShimmerLayout, SwipeRefreshLayout swipeRefresh, View firstView, View secondView, View thirdView) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.progressIndicator = progressIndicator;
        this.chipListView = chipListView;
        this.filterView = filterView;
        this.constraintLayout = constraintLayout;
        this.bottomButton = bottomButton;
        this.rvHistoryList = rvHistoryList;
        this.firstShimmerLayout = firstShimmerLayout;
        this.secondShimmerLayout = secondShimmerLayout;
        this.thirdShimmerLayout = thirdShimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
