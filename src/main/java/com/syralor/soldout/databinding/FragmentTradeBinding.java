/*
 * Gives typed access to a trade screen: an app bar, a refresh container, a tab strip with a
 * ViewPager2, a recommended keyword list and four shimmer placeholders. Most views arrive through
 * the constructor. Two more are looked up by id under _root during construction: one is wrapped in
 * the nested ViewTypeLayout holder, and the other is exposed as a ViewBinding whose getRoot
 * returns it. Both lookups run once, so the root's hierarchy must already contain those views when
 * the constructor runs.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

/**
 * Views and variables of layout ? that FragmentTradeBindingImpl binds.
 */
public abstract class FragmentTradeBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBar;
    public final CustomSwipeRefreshLayout swipeRefresh;
    /**
     * layoutCommonTop and filterLayout are nested bindings of included layouts; their views are
     * reached through them.
     */
    public final LayoutCommonTopBinding layoutCommonTop;
    public final LayoutTradeItemsTopFilterBinding filterLayout;
    /**
     * Two LinearLayoutCompat placeholder containers sit alongside the ShimmerFrameLayout fields,
     * and this class never shows or hides any of them.
     */
    public final LinearLayoutCompat llShimmerTradeItemsInitFor3;
    public final LinearLayoutCompat llShimmerTradeItemsInitSpan2;
    public final NestedScrollableLayout nslTradeRecommendKeywordList;
    public final RecyclerView rvTradeRecommendKeywordList;
    public final ShimmerFrameLayout sflTradeCategory;
    public final ShimmerFrameLayout sflTradeInit;
    public final ShimmerFrameLayout sflTradeKeywordList;
    public final ShimmerFrameLayout sflTradeFilter;
    public final TabLayout tabLayout;
    public final ViewPager2 vpTrade;
    public final ViewTypeLayout viewTypeLayout;
    public final ViewBinding floatingMovementTimeEnd;

    public FragmentTradeBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBar, CustomSwipeRefreshLayout swipeRefresh, LayoutCommonTopBinding layoutCommonTop, LayoutTradeItemsTopFilterBinding filterLayout, LinearLayoutCompat llShimmerTradeItemsInitFor3, LinearLayoutCompat llShimmerTradeItemsInitSpan2, NestedScrollableLayout nslTradeRecommendKeywordList, RecyclerView rvTradeRecommendKeywordList, ShimmerFrameLayout sflTradeCategory, ShimmerFrameLayout sflTradeInit, ShimmerFrameLayout sflTradeKeywordList, ShimmerFrameLayout sflTradeFilter, TabLayout tabLayout, ViewPager2 vpTrade) {
        // A local field count of 1 reserves change tracking for a single observable field.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.swipeRefresh = swipeRefresh;
        this.layoutCommonTop = layoutCommonTop;
        this.filterLayout = filterLayout;
        this.llShimmerTradeItemsInitFor3 = llShimmerTradeItemsInitFor3;
        this.llShimmerTradeItemsInitSpan2 = llShimmerTradeItemsInitSpan2;
        this.nslTradeRecommendKeywordList = nslTradeRecommendKeywordList;
        this.rvTradeRecommendKeywordList = rvTradeRecommendKeywordList;
        this.sflTradeCategory = sflTradeCategory;
        this.sflTradeInit = sflTradeInit;
        this.sflTradeKeywordList = sflTradeKeywordList;
        this.sflTradeFilter = sflTradeFilter;
        this.tabLayout = tabLayout;
        this.vpTrade = vpTrade;
        // findViewById searches _root and its descendants. A null _root throws
        // NullPointerException here, while a missing id only leaves viewTypeCard null inside the
        // holder.
        this.viewTypeLayout = new ViewTypeLayout(_root.findViewById(com.syralor.soldout.R.id.view_type_card));
        // This view is found once and captured by the lambda below. getRoot therefore returns that
        // same instance, or null, on every call, even if the hierarchy later changes.
        View floating = _root.findViewById(com.syralor.soldout.R.id.floating_movement_time_end);
        // ViewBinding declares only getRoot, so a lambda can implement it directly and no
        // dedicated binding class is needed.
        this.floatingMovementTimeEnd = () -> floating;
    }

    /** The view-type toggle card above the list. */
    public static final class ViewTypeLayout {
        /**
         * The holder only exposes the raw card view and adds no behaviour of its own.
         */
        public final View viewTypeCard;

        /**
         * The constructor is package-private, so only code in this package can build the holder.
         */
        ViewTypeLayout(View viewTypeCard) {
            this.viewTypeCard = viewTypeCard;
        }
    }
}
