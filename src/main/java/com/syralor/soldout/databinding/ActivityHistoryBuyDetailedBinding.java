/*
 * Holds fixed references to the views of the buy-history detail layout so calling code can use
 * them without lookups. These are two buttons, a container, a toolbar binding, a list, a shimmer
 * placeholder and a pull-to-refresh wrapper. There is no view model field, so nothing here feeds
 * layout expressions from outside.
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
 * Views and variables of layout activity_history_buy_detailed that ActivityHistoryBuyDetailedBindingImpl binds.
 */
public abstract class ActivityHistoryBuyDetailedBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatButton button2;
    public final ConstraintLayout constraintLayout;
    public final LayoutCommonToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout sflHistoryBuyDetailed;
    public final SwipeRefreshLayout srlHistoryBuyDetailed;

    public ActivityHistoryBuyDetailedBinding(Object _bindingComponent, View _root, AppCompatButton button, AppCompatButton button2, ConstraintLayout constraintLayout, LayoutCommonToolbarBinding toolbarBinding, RecyclerView recyclerView, ShimmerFrameLayout sflHistoryBuyDetailed, SwipeRefreshLayout srlHistoryBuyDetailed) {
        // The last argument tells ViewDataBinding how many observable slots to allocate. With 1,
        // only slot id 0 exists, and an id of 1 or more would fall outside that array.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.button2 = button2;
        this.constraintLayout = constraintLayout;
        // toolbarBinding is another binding object rather than a View, so the toolbar's own views
        // are reached through its fields.
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.sflHistoryBuyDetailed = sflHistoryBuyDetailed;
        this.srlHistoryBuyDetailed = srlHistoryBuyDetailed;
    }
}
