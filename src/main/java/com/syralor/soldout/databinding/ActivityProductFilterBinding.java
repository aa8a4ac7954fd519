/*
 * Holds the views of the product filter sheet. These are a title bar with a close button and an
 * included bottom-sheet title, a tab strip beside a pager of filter pages, a chip list of chosen
 * filters in its own container, and reset and apply buttons. The constructor only stores what it
 * is passed.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.ui.screen.productfilter.ProductFilterViewModel;

/**
 * Views and variables of layout activity_product_filter that ActivityProductFilterBindingImpl binds.
 */
public abstract class ActivityProductFilterBinding extends ViewDataBinding {
    public final AppCompatButton btnReset;
    public final AppCompatButton btnApply;
    public final ConstraintLayout layoutTitle;
    /**
     * The included bottom-sheet title is kept as a binding rather than a plain view, so its inner
     * views are reached through it.
     */
    public final LayoutBottomSheetTitleBinding layoutHeader;
    public final RecyclerView rvProductFilterChip;
    public final ConstraintLayout rvProductFilterChipContainer;
    public final TabLayout tlProductFilter;
    public final View btnClose;
    public final ViewPager2 vpProductFilter;

    public ProductFilterViewModel mViewModel;

    public ActivityProductFilterBinding(Object _bindingComponent, View _root, AppCompatButton btnReset, AppCompatButton btnApply, ConstraintLayout layoutTitle, LayoutBottomSheetTitleBinding layoutHeader, RecyclerView rvProductFilterChip, ConstraintLayout rvProductFilterChipContainer, TabLayout tlProductFilter, View btnClose, ViewPager2 vpProductFilter) {
        // Two observable fields are tracked by the subclass, and this count sizes the base class's
        // listener slots.
        super(_bindingComponent, _root, 2);
        this.btnReset = btnReset;
        this.btnApply = btnApply;
        this.layoutTitle = layoutTitle;
        this.layoutHeader = layoutHeader;
        this.rvProductFilterChip = rvProductFilterChip;
        this.rvProductFilterChipContainer = rvProductFilterChipContainer;
        this.tlProductFilter = tlProductFilter;
        this.btnClose = btnClose;
        this.vpProductFilter = vpProductFilter;
    }
}
