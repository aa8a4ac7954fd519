/*
 * Holds the app bar, shimmer and content containers, refresh layout, toolbar binding, description
 * area, tabs and pager of one tabbed screen, plus a mutable view-model reference. The tab layout
 * and the pager are stored separately and nothing here links them, so pairing them falls to the
 * code that uses this binding.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.trendreport.TrendReportViewModel;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;

/**
 * Views and variables of layout activity_trend_report that ActivityTrendReportBindingImpl binds.
 */
public abstract class ActivityTrendReportBinding extends ViewDataBinding {
    /**
     * Public and non-final. It is declared before the view fields and is named viewModel rather
     * than mViewModel as in sibling bindings. The constructor leaves it null.
     */
    public TrendReportViewModel viewModel;

    public final CustomAppBarLayout appBarLayout;
    public final CoordinatorLayout clTrendReportShimmer;
    public final ConstraintLayout clTrendReport;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final LayoutCommonToolbarBinding toolbar;
    public final LinearLayoutCompat descriptionLayout;
    public final TabLayout tlTrendReport;
    public final ViewPager2 viewPager;

    public ActivityTrendReportBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBarLayout, CoordinatorLayout clTrendReportShimmer, ConstraintLayout clTrendReport, CustomSwipeRefreshLayout refreshLayout, LayoutCommonToolbarBinding toolbar, LinearLayoutCompat descriptionLayout, TabLayout tlTrendReport, ViewPager2 viewPager) {
        // Five observable local fields are declared to ViewDataBinding, the most of any binding in
        // this package, so it keeps five listener slots.
        super(_bindingComponent, _root, 5);
        this.appBarLayout = appBarLayout;
        this.clTrendReportShimmer = clTrendReportShimmer;
        this.clTrendReport = clTrendReport;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.descriptionLayout = descriptionLayout;
        this.tlTrendReport = tlTrendReport;
        this.viewPager = viewPager;
    }
}
