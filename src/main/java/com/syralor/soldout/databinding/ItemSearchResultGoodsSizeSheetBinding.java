/*
 * Abstract binding base for a size-sheet row of goods search results: it exposes two text views,
 * first and second, and the bound size option in mSizeOption, and it inflates
 * item_search_result_goods_size_sheet through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SizeOptionItem;

public abstract class ItemSearchResultGoodsSizeSheetBinding extends ViewDataBinding {
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public SizeOptionItem mSizeOption;
    public static final int defaultValue = 0;

    public ItemSearchResultGoodsSizeSheetBinding(Object _bindingComponent, View _root,
        AppCompatTextView firstTextView,
        AppCompatTextView secondTextView) {
        // Zero local fields, so this binding registers no observable objects to watch.
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static ItemSearchResultGoodsSizeSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_goods_size_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
