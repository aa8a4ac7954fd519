/*
 * Keeps references to the pre-inventory detail layout's views: two buttons, a container, a toolbar
 * binding, a list, a shimmer placeholder and a refresh wrapper. No view model field is declared,
 * so each view is driven through these fields directly.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_pre_inventory_detailed that ActivityPreInventoryDetailedBindingImpl binds.
 */
public abstract class ActivityPreInventoryDetailedBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatButton button2;
    public final ConstraintLayout constraintLayout;
    /**
     * This toolbar is a LayoutCommonToolbarRightButtonBinding, not the LayoutCommonToolbarBinding
     * that several other screens use. Code written for one type does not apply to the other.
     */
    public final LayoutCommonToolbarRightButtonBinding toolbar;
    public final RecyclerView rvPreInventoryDetailed;
    public final ShimmerFrameLayout sflPreInventoryDetailed;
    public final SwipeRefreshLayout srlPreInventoryDetailed;

    public ActivityPreInventoryDetailedBinding(Object _bindingComponent, View _root, AppCompatButton button, AppCompatButton button2, ConstraintLayout constraintLayout, LayoutCommonToolbarRightButtonBinding toolbar, RecyclerView rvPreInventoryDetailed, ShimmerFrameLayout sflPreInventoryDetailed, SwipeRefreshLayout srlPreInventoryDetailed) {
        // One observable slot is allocated, so slot id 0 is the only valid one.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.button2 = button2;
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
        this.rvPreInventoryDetailed = rvPreInventoryDetailed;
        this.sflPreInventoryDetailed = sflPreInventoryDetailed;
        this.srlPreInventoryDetailed = srlPreInventoryDetailed;
    }
}
