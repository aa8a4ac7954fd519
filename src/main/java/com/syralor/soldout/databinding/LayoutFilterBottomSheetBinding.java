/*
 * Declares a bottom sheet layout holding a root container, an included title layout with its own
 * binding, and a list. inflate builds it from the layout resource with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 필터 바텀시트
 */
public abstract class LayoutFilterBottomSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final LayoutBottomSheetTitleBinding titleLayout;
    public final RecyclerView filterList;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutFilterBottomSheetBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, LayoutBottomSheetTitleBinding titleLayout,
        RecyclerView filterList) {
        // 1 observable local field: the included title binding, which the subclass watches at slot
        // 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.filterList = filterList;
    }

    public static LayoutFilterBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater, so when it is true the inflated view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_filter_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
