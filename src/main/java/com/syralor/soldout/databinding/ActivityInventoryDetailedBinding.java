/*
 * Holds fixed references to the inventory detail layout's views. These are two buttons, a
 * container, two image views, a list, a shimmer placeholder, a refresh wrapper, one label text
 * view and one plain View. The view model field is the only member the constructor leaves unset.
 * Unlike several of the other screens, this one has no toolbar binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.inventory.detailed.InventoryDetailedViewModel;

/**
 * Views and variables of layout activity_inventory_detailed that ActivityInventoryDetailedBindingImpl binds.
 */
public abstract class ActivityInventoryDetailedBinding extends ViewDataBinding {
    /**
     * button and button2 are the same type, as are imageView and imageView2. Swapping either pair
     * in a constructor call compiles, but it binds the wrong views.
     */
    public final AppCompatButton button;
    public final AppCompatButton button2;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView2;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The field name starts with "m" even though the field is public and final. Use the name
     * exactly as written.
     */
    public final AppCompatTextView mTextViewInventoryDetailedLabelAlarmTime;
    public final View view;

    /**
     * This is null until assigned, since the constructor does not set it.
     */
    public InventoryDetailedViewModel mViewModel;

    public ActivityInventoryDetailedBinding(Object _bindingComponent, View _root, AppCompatButton button, AppCompatButton button2, ConstraintLayout constraintLayout, AppCompatImageView imageView, AppCompatImageView imageView2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView mTextViewInventoryDetailedLabelAlarmTime, View view) {
        // One observable slot is allocated, so slot id 0 is the only valid one.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.button2 = button2;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.mTextViewInventoryDetailedLabelAlarmTime = mTextViewInventoryDetailedLabelAlarmTime;
        this.view = view;
    }
}
