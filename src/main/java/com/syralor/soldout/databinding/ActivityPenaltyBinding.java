/*
 * Holds the penalty screen's views: two buttons, two containers, a bottom-sheet frame, an
 * empty-state binding, a title binding, a list, a shimmer placeholder and a dim overlay. The
 * constructor takes ten view arguments but fills twelve fields. Two pairs of fields point at the
 * same object, so either name reaches one shared instance. No view model field is declared.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views and variables of layout activity_penalty that ActivityPenaltyBindingImpl binds.
 */
public abstract class ActivityPenaltyBinding extends ViewDataBinding {
    /**
     * The constructor's generic parameter names map onto these fields: firstButton goes to
     * btnGuide, secondButton to btnConfirm, firstContainer to layoutBottom, and frameLayout to
     * flPenaltyBottomSheetContainer.
     */
    public final AppCompatButton btnGuide;
    public final AppCompatButton btnConfirm;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout secondContainer;
    public final FrameLayout flPenaltyBottomSheetContainer;
    public final LayoutCommonEmptyBinding emptyLayout;
    public final LayoutCommonEmptyBinding layoutEmpty; // the screen's name for emptyLayout
    public final LayoutBottomSheetTitleBinding toolbar;
    public final LayoutBottomSheetTitleBinding layoutHeader; // the screen's name for toolbar
    public final RecyclerView rvPenalty;
    public final ShimmerFrameLayout sflPenalty;
    public final View viewDim;

    public ActivityPenaltyBinding(Object _bindingComponent, View _root, AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout firstContainer, ConstraintLayout secondContainer, FrameLayout frameLayout, LayoutCommonEmptyBinding emptyLayout, LayoutBottomSheetTitleBinding toolbar, RecyclerView rvPenalty, ShimmerFrameLayout sflPenalty, View viewDim) {
        // Two observable slots are allocated, with ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.btnGuide = firstButton;
        this.btnConfirm = secondButton;
        this.layoutBottom = firstContainer;
        this.secondContainer = secondContainer;
        this.flPenaltyBottomSheetContainer = frameLayout;
        this.emptyLayout = emptyLayout;
        // This is the same instance as emptyLayout, not a copy. Changes made through either field
        // show on the same views, and the two can never differ.
        this.layoutEmpty = emptyLayout;
        this.toolbar = toolbar;
        // layoutHeader holds the same instance as toolbar, so both names always refer to one title
        // binding.
        this.layoutHeader = toolbar;
        this.rvPenalty = rvPenalty;
        this.sflPenalty = sflPenalty;
        this.viewDim = viewDim;
    }
}
