/*
 * Holds direct references to the views of a list screen: a header block with an image and two
 * texts, two nested toolbar bindings, and a RecyclerView wrapped in a refresh container alongside
 * a shimmer placeholder. The constructor stores each view it is handed in a public final field. It
 * tells ViewDataBinding to track one observable local field.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout ? that FragmentSnapTargetListCollapseBindingImpl binds.
 */
public abstract class FragmentSnapTargetListCollapseBinding extends ViewDataBinding {
    public final ConstraintLayout layoutItem;
    /**
     * upbtn and headerInclude are bindings of included layouts rather than views, so their inner
     * views are reached through them.
     */
    public final LayoutCommonTopBinding upbtn;
    public final LayoutCommonToolbarBinding headerInclude;
    public final AppCompatImageView itemImage;
    /**
     * The list, its ShimmerFrameLayout placeholder and the SwipeRefreshLayout around it are
     * separate fields, and nothing in this class switches between them.
     */
    public final RecyclerView rvSnapTargetListCollapse;
    public final ShimmerFrameLayout sflSnapTargetListCollapse;
    public final SwipeRefreshLayout srlSnapTargetListCollapse;
    public final AppCompatTextView tvBrandName;
    public final AppCompatTextView tvName;
    public final View view;

    public FragmentSnapTargetListCollapseBinding(Object _bindingComponent, View _root, ConstraintLayout layoutItem, LayoutCommonTopBinding upbtn, LayoutCommonToolbarBinding headerInclude, AppCompatImageView itemImage, RecyclerView rvSnapTargetListCollapse, ShimmerFrameLayout sflSnapTargetListCollapse, SwipeRefreshLayout srlSnapTargetListCollapse, AppCompatTextView tvBrandName, AppCompatTextView tvName, View view) {
        // The 1 is the local field count: ViewDataBinding sizes its change tracking for one
        // observable field. The 0 used by other bindings here means none.
        super(_bindingComponent, _root, 1);
        // Each argument is stored as given with no null check, so a view missing from the layout
        // stays null in its field.
        this.layoutItem = layoutItem;
        this.upbtn = upbtn;
        this.headerInclude = headerInclude;
        this.itemImage = itemImage;
        this.rvSnapTargetListCollapse = rvSnapTargetListCollapse;
        this.sflSnapTargetListCollapse = sflSnapTargetListCollapse;
        this.srlSnapTargetListCollapse = srlSnapTargetListCollapse;
        this.tvBrandName = tvBrandName;
        this.tvName = tvName;
        this.view = view;
    }
}
