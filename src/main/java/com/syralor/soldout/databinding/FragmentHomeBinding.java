/*
 * Holds the app bar, container, nested promotion, top and toolbar bindings, two image views, tabs
 * and pager of one tabbed screen, plus a mutable view-model reference. Three observable local
 * fields are registered with ViewDataBinding. The constructor sets every view field and leaves
 * mViewModel null.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.main.home.HomeViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

/**
 * Views and variables of layout fragment_home that FragmentHomeBindingImpl binds.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBar;
    public final ConstraintLayout constraintLayout;
    public final LayoutNewMemberPromotionBinding layoutPromoCard;
    public final LayoutCommonTopBinding commonTopBinding;
    public final LayoutHomeToolbarBinding layoutToolbar;
    /**
     * Two AppCompatImageView fields whose names give only their position, adjacent in the
     * constructor; a call that swaps them compiles but changes which image callers get.
     */
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    /**
     * Tabs and pager are stored independently; this class does not attach one to the other.
     */
    public final TabLayout tlHome;
    public final ViewPager2 vpHome;

    /**
     * Non-final, so it can be assigned after construction; until then it is null.
     */
    public HomeViewModel mViewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBar, ConstraintLayout constraintLayout, LayoutNewMemberPromotionBinding layoutPromoCard, LayoutCommonTopBinding commonTopBinding, LayoutHomeToolbarBinding layoutToolbar, AppCompatImageView firstImageView, AppCompatImageView secondImageView, TabLayout tlHome, ViewPager2 vpHome) {
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.constraintLayout = constraintLayout;
        this.layoutPromoCard = layoutPromoCard;
        this.commonTopBinding = commonTopBinding;
        this.layoutToolbar = layoutToolbar;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.tlHome = tlHome;
        this.vpHome = vpHome;
    }
}
