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
    public final AppCompatButton button;
    public final AppCompatButton btnConfirm;
    public final ConstraintLayout layoutTitle;
    public final LayoutBottomSheetTitleBinding layoutToolbar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout constraintLayout;
    public final TabLayout tabLayout;
    public final View view;
    public final ViewPager2 viewPager2;

    public ProductFilterViewModel mViewModel;

    public ActivityProductFilterBinding(Object _bindingComponent, View _root, AppCompatButton button, AppCompatButton btnConfirm, ConstraintLayout layoutTitle, LayoutBottomSheetTitleBinding layoutToolbar, RecyclerView recyclerView, ConstraintLayout constraintLayout, TabLayout tabLayout, View view, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.btnConfirm = btnConfirm;
        this.layoutTitle = layoutTitle;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.view = view;
        this.viewPager2 = viewPager2;
    }
}
