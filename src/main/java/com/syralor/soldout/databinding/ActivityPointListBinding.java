/*
 * Exposes the point list screen's views plus a view model reference. These are the app bar, a
 * register button, two containers, the top-area and toolbar bindings, the list, a shimmer
 * placeholder, a refresh wrapper, a RollingTextView for the point figure, a label and a plain
 * extra View. The constructor fills every view field. It leaves the view model null.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.point.PointListViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Views and variables of layout activity_point_list that ActivityPointListBindingImpl binds.
 */
public abstract class ActivityPointListBinding extends ViewDataBinding {
    public final CustomAppBarLayout appBarLayout;
    public final AppCompatButton btnRegister;
    /**
     * firstContainer and secondContainer share a type and come in that order. Swapping them in a
     * call compiles but exchanges the two views.
     */
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final LayoutCommonTopBinding commonTop;
    public final LayoutCommonToolbarBinding toolbar;
    public final RecyclerView rvPointList;
    public final ShimmerFrameLayout sfPointList;
    public final SwipeRefreshLayout srlPointList;
    /**
     * tvPoint is a RollingTextView rather than a plain text view, so any text updates go through
     * that library view's own API.
     */
    public final RollingTextView tvPoint;
    public final AppCompatTextView labelText;
    public final View extraView;

    /**
     * This is null until something assigns it.
     */
    public PointListViewModel mViewModel;

    public ActivityPointListBinding(Object _bindingComponent, View _root, CustomAppBarLayout appBarLayout, AppCompatButton btnRegister, ConstraintLayout firstContainer, ConstraintLayout secondContainer, LayoutCommonTopBinding commonTop, LayoutCommonToolbarBinding toolbar, RecyclerView rvPointList, ShimmerFrameLayout sfPointList, SwipeRefreshLayout srlPointList, RollingTextView tvPoint, AppCompatTextView labelText, View extraView) {
        // Two observable slots are allocated, so valid ids are 0 and 1.
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.btnRegister = btnRegister;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.commonTop = commonTop;
        this.toolbar = toolbar;
        this.rvPointList = rvPointList;
        this.sfPointList = sfPointList;
        this.srlPointList = srlPointList;
        this.tvPoint = tvPoint;
        this.labelText = labelText;
        this.extraView = extraView;
    }
}
