/*
 * Declares the base binding for a main filter item. It holds the root layout, an icon, a text
 * view, an optional divider image and the SearchResultMainFilterData variable. inflate builds
 * item_search_result_main_filter with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data.SearchResultMainFilterData;

public abstract class ItemSearchResultMainFilterBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;
    public final AppCompatImageView ivTradeItemsSubFilterDivider;
    public SearchResultMainFilterData filterData;

    public ItemSearchResultMainFilterBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView textView) {
        // The 0 means no local fields are observed, because every held view is a plain view and
        // not a nested binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
        // The divider is looked up on the root by id instead of being passed in. findViewById
        // returns null when the layout has no view with that id, so this field can be null.
        this.ivTradeItemsSubFilterDivider = _root.findViewById(com.syralor.soldout.R.id.iv_trade_items_sub_filter_divider);
    }

    public static ItemSearchResultMainFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_main_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
