/*
 * Declares the goods size search result sheet's views: a count text, two constraint layouts, a
 * recycler view and two included bindings, one for the title and one for the bottom button. Its
 * inflate method builds the sheet_search_result_goods_size layout through the data binding runtime
 * with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetSearchResultGoodsSizeBinding extends ViewDataBinding {

    public static final int DEFAULT;
    public final AppCompatTextView goodsSizeCountView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout contentLayout;
    public final LayoutBottomSheetTitleBinding titleBinding;
    public final LayoutCommonBottomButtonBinding bottomButtonBinding;
    public final RecyclerView recyclerView;

    static {
        DEFAULT = 0;
    }

    public SheetSearchResultGoodsSizeBinding(Object bindingComponent, View root
        , AppCompatTextView goodsSizeCountView
        , ConstraintLayout topLayout
        , ConstraintLayout contentLayout
        , LayoutBottomSheetTitleBinding titleBinding
        , LayoutCommonBottomButtonBinding bottomButtonBinding
        , RecyclerView recyclerView
        ) {
        // The 2 reserves two observed local fields; the implementation uses slot 0 for the title
        // binding and slot 1 for the bottom button binding.
        super(bindingComponent, root, 2);
        this.goodsSizeCountView = goodsSizeCountView;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.titleBinding = titleBinding;
        this.bottomButtonBinding = bottomButtonBinding;
        this.recyclerView = recyclerView;
    }

    public static SheetSearchResultGoodsSizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has its usual LayoutInflater meaning for whether the inflated view is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.sheet_search_result_goods_size, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
