/*
 * Declares the views that a batch change result screen's binding exposes, together with the
 * BatchChangeResultViewModel field that ActivityBatchChangeResultBindingImpl reads when binding.
 * The toolbar is held as a LayoutCommonTopBinding rather than as a view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.batchchange.result.BatchChangeResultViewModel;

public abstract class ActivityBatchChangeResultBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * This field is not final: setVariable in the implementation assigns it, and executeBindings
     * reads it once per pass, so it may still be null.
     */
    public BatchChangeResultViewModel mViewModel;

    public final RecyclerView recyclerView;

    public final LayoutCommonTopBinding toolbarBinding;

    public final AppCompatImageView imageView;

    public final View placeholderView;

    public ActivityBatchChangeResultBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LayoutCommonTopBinding toolbarBinding, AppCompatImageView imageView, RecyclerView recyclerView, View placeholderView) {
        // One observable field slot is reserved, matching the loading LiveData that the
        // implementation registers at slot 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
    }
}
