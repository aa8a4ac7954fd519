package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultViewModel;

/**
 * Views and variables of layout ? that FragmentSearchResultBindingImpl binds.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    public final com.syralor.soldout.utils.customviews.CustomAppBarLayout customAppBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout swipeRefreshLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
    public final com.syralor.soldout.databinding.LayoutResultEmptyBinding layoutResultEmpty;
    public final LayoutCommonTopBinding moveFloatingButton;
    public final com.syralor.soldout.databinding.LayoutSearchResultTopBinding pageError;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout1;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout2;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout3;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout4;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout5;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout6;
    public final com.facebook.shimmer.ShimmerFrameLayout sflSearchResult;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvSearchKeyword;
    public final android.view.View view;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public SearchResultViewModel mViewModel;

    public FragmentSearchResultBinding(Object _bindingComponent, View _root, com.syralor.soldout.utils.customviews.CustomAppBarLayout customAppBarLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout swipeRefreshLayout, com.google.android.material.appbar.CollapsingToolbarLayout toolbar, com.syralor.soldout.databinding.LayoutResultEmptyBinding layoutResultEmpty, LayoutCommonTopBinding moveFloatingButton, com.syralor.soldout.databinding.LayoutSearchResultTopBinding pageError, androidx.appcompat.widget.LinearLayoutCompat linearLayout1, androidx.appcompat.widget.LinearLayoutCompat linearLayout2, androidx.appcompat.widget.LinearLayoutCompat linearLayout3, androidx.appcompat.widget.LinearLayoutCompat linearLayout4, androidx.appcompat.widget.LinearLayoutCompat linearLayout5, androidx.appcompat.widget.LinearLayoutCompat linearLayout6, com.facebook.shimmer.ShimmerFrameLayout sflSearchResult, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.AppCompatTextView tvSearchKeyword, android.view.View view, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, 4);
        this.customAppBarLayout = customAppBarLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.layoutResultEmpty = layoutResultEmpty;
        this.moveFloatingButton = moveFloatingButton;
        this.pageError = pageError;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.sflSearchResult = sflSearchResult;
        this.tabLayout = tabLayout;
        this.tvSearchKeyword = tvSearchKeyword;
        this.view = view;
        this.viewPager = viewPager;
    }
}
