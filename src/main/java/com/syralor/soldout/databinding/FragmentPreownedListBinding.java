/*
 * Holds two app bars, a container, custom refresh and nested-scroll layouts, a register card,
 * nested floating, banner and filter bindings, two shimmer placeholders, a tab layout, a divider
 * and a pager of one list screen as public final fields. The constructor registers two observable
 * local fields with ViewDataBinding, then stores each argument in order. No view-model field is
 * declared here.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollCoordinatorLayout;

/**
 * Views and variables of layout fragment_preowned_list that FragmentPreownedListBindingImpl binds.
 */
public abstract class FragmentPreownedListBinding extends ViewDataBinding {
    /**
     * Two app bars of the same custom type, told apart only by the First and Second suffixes and
     * their adjacent constructor positions.
     */
    public final CustomAppBarLayout ablPreownedListFirst;
    public final CustomAppBarLayout ablPreownedListSecond;
    public final ConstraintLayout clPreownedList;
    /**
     * This CustomSwipeRefreshLayout and the NestedScrollCoordinatorLayout below are project types,
     * not the stock AndroidX ones, so their behaviour comes from those classes.
     */
    public final CustomSwipeRefreshLayout csrlPreownedListItem;
    public final MaterialCardView cvPreownedListSellRegisterBtn;
    public final LayoutCommonTopBinding includeFloatingButton;
    public final LayoutPreownedListTopBannerListBinding includePreownedBanner;
    public final LayoutTradeItemsTopFilterBinding includeSearchFilter;
    public final NestedScrollCoordinatorLayout nscPreownedListItem;
    /**
     * Both are ShimmerFrameLayout and are adjacent arguments; a swapped call compiles but binds
     * the wrong placeholder.
     */
    public final ShimmerFrameLayout sflPreownedBottomList;
    public final ShimmerFrameLayout sflPreownedList;
    /**
     * The category tabs, a divider View and the pager are separate fields; this class does not
     * link tabs to pages.
     */
    public final TabLayout tlPreownedCategory;
    public final View tabDivider;
    public final ViewPager2 vpPreownedList;

    public FragmentPreownedListBinding(Object _bindingComponent, View _root, CustomAppBarLayout ablPreownedListFirst, CustomAppBarLayout ablPreownedListSecond, ConstraintLayout clPreownedList, CustomSwipeRefreshLayout csrlPreownedListItem, MaterialCardView cvPreownedListSellRegisterBtn, LayoutCommonTopBinding includeFloatingButton, LayoutPreownedListTopBannerListBinding includePreownedBanner, LayoutTradeItemsTopFilterBinding includeSearchFilter, NestedScrollCoordinatorLayout nscPreownedListItem, ShimmerFrameLayout sflPreownedBottomList, ShimmerFrameLayout sflPreownedList, TabLayout tlPreownedCategory, View tabDivider, ViewPager2 vpPreownedList) {
        super(_bindingComponent, _root, 2);
        this.ablPreownedListFirst = ablPreownedListFirst;
        this.ablPreownedListSecond = ablPreownedListSecond;
        this.clPreownedList = clPreownedList;
        this.csrlPreownedListItem = csrlPreownedListItem;
        this.cvPreownedListSellRegisterBtn = cvPreownedListSellRegisterBtn;
        this.includeFloatingButton = includeFloatingButton;
        this.includePreownedBanner = includePreownedBanner;
        this.includeSearchFilter = includeSearchFilter;
        this.nscPreownedListItem = nscPreownedListItem;
        this.sflPreownedBottomList = sflPreownedBottomList;
        this.sflPreownedList = sflPreownedList;
        this.tlPreownedCategory = tlPreownedCategory;
        this.tabDivider = tabDivider;
        this.vpPreownedList = vpPreownedList;
    }
}
