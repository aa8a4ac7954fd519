/*
 * Declares the point guide sheet's views: a constraint layout, an included title binding and a
 * recycler view. Its inflate method builds the sheet_point_guide layout through the data binding
 * runtime with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetPointGuideBinding extends ViewDataBinding {

    public static final int DEFAULT;
    public final ConstraintLayout constraintLayout;
    public final LayoutBottomSheetTitleBinding titleBinding;
    public final RecyclerView recyclerView;

    static {
        DEFAULT = 0;
    }

    public SheetPointGuideBinding(Object bindingComponent, View root
        , ConstraintLayout constraintLayout
        , LayoutBottomSheetTitleBinding titleBinding
        , RecyclerView recyclerView
        ) {
        // The 1 is the number of local fields this binding observes; the implementation uses slot
        // 0 for the included title binding.
        super(bindingComponent, root, 1);
        this.constraintLayout = constraintLayout;
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
    }

    public static SheetPointGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has its usual LayoutInflater meaning for whether the inflated view is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.sheet_point_guide, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
