/*
 * Holds the delivery select screen's two ConstraintLayouts, a list, a shimmer frame, a plain View
 * and a LayoutBottomSheetTitleBinding object. There is no view-model variable. Every field is
 * final.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_delivery_select that ActivityDeliverySelectBindingImpl binds.
 */
public abstract class ActivityDeliverySelectBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    /**
     * clRoot and clSheet share a type, so only argument order keeps them apart.
     */
    public final ConstraintLayout clSheet;
    public final LayoutBottomSheetTitleBinding includeHeader;
    public final RecyclerView rvDeliverySelectList;
    public final ShimmerFrameLayout sflDeliverySelect;
    public final View view;

    public ActivityDeliverySelectBinding(Object _bindingComponent, View _root, ConstraintLayout clRoot, ConstraintLayout clSheet, LayoutBottomSheetTitleBinding includeHeader, RecyclerView rvDeliverySelectList, ShimmerFrameLayout sflDeliverySelect, View view) {
        // Local field count 1, so ViewDataBinding keeps one observer slot, id 0.
        super(_bindingComponent, _root, 1);
        this.clRoot = clRoot;
        this.clSheet = clSheet;
        this.includeHeader = includeHeader;
        this.rvDeliverySelectList = rvDeliverySelectList;
        this.sflDeliverySelect = sflDeliverySelect;
        this.view = view;
    }
}
