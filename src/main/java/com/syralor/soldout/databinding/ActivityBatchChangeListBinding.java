/*
 * Holds eighteen view and nested-binding references for the batch change list screen, plus a
 * BatchChangeListViewModel slot. Five fields are ConstraintLayout, four are AppCompatTextView, and
 * buttons and image views appear twice each, so correct wiring rests on the constructor's argument
 * order rather than on the types. The final fields are fixed once the constructor returns; only
 * viewModel can change afterwards.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.batchchange.list.BatchChangeListViewModel;

/**
 * Views and variables of layout activity_batch_change_list that ActivityBatchChangeListBindingImpl binds.
 */
public abstract class ActivityBatchChangeListBinding extends ViewDataBinding {
    public final AppCompatButton checkedCountButton;
    public final AppCompatImageView imageView;
    public final AppCompatCheckBox checkAllBox;
    /**
     * bodyLayout through selectionLayout are all ConstraintLayout, so a reordered argument list
     * would still compile with the layouts attached to the wrong names.
     */
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout bottomButtonLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout selectionLayout;
    public final LayoutBatchChangeKeypadBinding includeKeypad;
    public final LayoutCommonTopBinding layoutCommonTopBinding;
    public final AppCompatImageView imageView2;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final AppCompatButton selectedActionButton;
    /**
     * textView, checkedCountText, textView2 and totalCountText share a type, so each one's
     * position in the constructor is what ties it to its view.
     */
    public final AppCompatTextView textView;
    public final AppCompatTextView checkedCountText;
    public final AppCompatTextView textView2;
    public final AppCompatTextView totalCountText;

    /**
     * Named viewModel rather than mViewModel; the constructor leaves it null until something
     * assigns it.
     */
    public BatchChangeListViewModel viewModel;

    public ActivityBatchChangeListBinding(Object _bindingComponent, View _root, AppCompatButton checkedCountButton, AppCompatImageView imageView, AppCompatCheckBox checkAllBox, ConstraintLayout bodyLayout, ConstraintLayout constraintLayout, ConstraintLayout bottomButtonLayout, ConstraintLayout emptyLayout, ConstraintLayout selectionLayout, LayoutBatchChangeKeypadBinding includeKeypad, LayoutCommonTopBinding layoutCommonTopBinding, AppCompatImageView imageView2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, AppCompatButton selectedActionButton, AppCompatTextView textView, AppCompatTextView checkedCountText, AppCompatTextView textView2, AppCompatTextView totalCountText) {
        // Local field count 7, so ids 0 through 6 have observer slots in ViewDataBinding.
        super(_bindingComponent, _root, 7);
        this.checkedCountButton = checkedCountButton;
        this.imageView = imageView;
        this.checkAllBox = checkAllBox;
        this.bodyLayout = bodyLayout;
        this.constraintLayout = constraintLayout;
        this.bottomButtonLayout = bottomButtonLayout;
        this.emptyLayout = emptyLayout;
        this.selectionLayout = selectionLayout;
        this.includeKeypad = includeKeypad;
        this.layoutCommonTopBinding = layoutCommonTopBinding;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.selectedActionButton = selectedActionButton;
        this.textView = textView;
        this.checkedCountText = checkedCountText;
        this.textView2 = textView2;
        this.totalCountText = totalCountText;
    }
}
