/*
 * Holds the contents screen's views: a CustomAppBarLayout, a CustomSwipeRefreshLayout, two
 * RecyclerViews, a TabLayout, a shimmer frame, a text view and two objects of the LayoutCommon
 * types. No view-model variable is declared. Every field is final and set only by the constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;

/**
 * Views and variables of layout activity_contents that ActivityContentsBindingImpl binds.
 */
public abstract class ActivityContentsBinding extends ViewDataBinding {
    public final CustomAppBarLayout ablContents;
    public final CustomSwipeRefreshLayout csrlContents;
    public final LayoutCommonTopBinding layoutScrollTop;
    public final LayoutCommonToolbarBinding layoutToolbar;
    /**
     * rvContentsBanner and rvContentsList share a type, so the constructor's argument order alone
     * decides which list each field refers to.
     */
    public final RecyclerView rvContentsBanner;
    public final RecyclerView rvContentsList;
    public final ShimmerFrameLayout sflContents;
    public final TabLayout tlContents;
    public final AppCompatTextView tvBannerTitle;

    public ActivityContentsBinding(Object _bindingComponent, View _root, CustomAppBarLayout ablContents, CustomSwipeRefreshLayout csrlContents, LayoutCommonTopBinding layoutScrollTop, LayoutCommonToolbarBinding layoutToolbar, RecyclerView rvContentsBanner, RecyclerView rvContentsList, ShimmerFrameLayout sflContents, TabLayout tlContents, AppCompatTextView tvBannerTitle) {
        // Local field count 1: only id 0 has an observer slot.
        super(_bindingComponent, _root, 1);
        this.ablContents = ablContents;
        this.csrlContents = csrlContents;
        this.layoutScrollTop = layoutScrollTop;
        this.layoutToolbar = layoutToolbar;
        this.rvContentsBanner = rvContentsBanner;
        this.rvContentsList = rvContentsList;
        this.sflContents = sflContents;
        this.tlContents = tlContents;
        this.tvBannerTitle = tvBannerTitle;
    }
}
