/*
 * Declares the views of a bottom sheet that holds an included title binding and a size list. It
 * inflates that layout through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPreownedListSizeFilterBottomSheetBinding extends ViewDataBinding {
    public static final int NONE;

    public final ConstraintLayout container;
    public final LayoutBottomSheetTitleBinding titleBinding;
    public final RecyclerView sizeList;

    static {
        NONE = 0;
    }

    public LayoutPreownedListSizeFilterBottomSheetBinding(Object bindingComponent, View root, ConstraintLayout container,
            LayoutBottomSheetTitleBinding titleBinding, RecyclerView sizeList) {
        // The 1 reserves one observable slot, which the implementation uses at local field id 0 to
        // watch the included title binding.
        super(bindingComponent, root, 1);
        this.container = container;
        this.titleBinding = titleBinding;
        this.sizeList = sizeList;
    }

    /**
     * Inflates the sheet layout and returns its binding, and attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static LayoutPreownedListSizeFilterBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_preowned_list_size_filter_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
