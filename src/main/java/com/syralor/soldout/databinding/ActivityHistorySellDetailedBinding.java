/*
 * Keeps fixed references to the sell-history detail layout's views: three buttons, a container, a
 * toolbar binding, a list, a shimmer placeholder and a pull-to-refresh wrapper. All fields are
 * public and final and are set once by the constructor. Callers read them directly, and each field
 * points at the same view for the binding's whole life. No view model field is declared.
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
 * Views and variables of layout activity_history_sell_detailed that ActivityHistorySellDetailedBindingImpl binds.
 */
public abstract class ActivityHistorySellDetailedBinding extends ViewDataBinding {
    /**
     * button, button2 and button3 share one type, so a call that passes them in the wrong order
     * still compiles but wires each field to the wrong view.
     */
    public final AppCompatButton button;
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final ConstraintLayout constraintLayout;
    public final LayoutCommonToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityHistorySellDetailedBinding(Object _bindingComponent, View _root, AppCompatButton button, AppCompatButton button2, AppCompatButton button3, ConstraintLayout constraintLayout, LayoutCommonToolbarBinding toolbarBinding, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, SwipeRefreshLayout swipeRefreshLayout) {
        // A single observable slot is allocated, so slot id 0 is the only valid one.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.constraintLayout = constraintLayout;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
