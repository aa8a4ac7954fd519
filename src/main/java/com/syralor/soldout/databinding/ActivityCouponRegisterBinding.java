/*
 * Holds the coupon register screen's views, including a CustomSearchView. The
 * LayoutCommonToolbarBinding object is stored under the name layoutIncBack. Every field is final
 * and set only by the constructor, and there is no view-model variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.utils.customviews.CustomSearchView;

/**
 * Views and variables of layout activity_coupon_register that ActivityCouponRegisterBindingImpl binds.
 */
public abstract class ActivityCouponRegisterBinding extends ViewDataBinding {
    public final AppCompatButton btnClear;
    public final ConstraintLayout clCouponRegisterContainer;
    public final CustomSearchView searchView;
    public final LayoutCommonToolbarBinding layoutIncBack;
    public final RecyclerView rvList;
    public final ShimmerFrameLayout sflCouponRegister;

    public ActivityCouponRegisterBinding(Object _bindingComponent, View _root, AppCompatButton btnClear, ConstraintLayout clCouponRegisterContainer, CustomSearchView searchView, LayoutCommonToolbarBinding layoutIncBack, RecyclerView rvList, ShimmerFrameLayout sflCouponRegister) {
        // With a local field count of 1, ViewDataBinding allocates a single observer slot, id 0.
        super(_bindingComponent, _root, 1);
        this.btnClear = btnClear;
        this.clCouponRegisterContainer = clCouponRegisterContainer;
        this.searchView = searchView;
        this.layoutIncBack = layoutIncBack;
        this.rvList = rvList;
        this.sflCouponRegister = sflCouponRegister;
    }
}
