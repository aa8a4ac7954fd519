/*
 * Defines an abstract binding for a filter list item that holds the bound ContentsFilterData and
 * the filter text view. inflate builds it from the item_contents_filter layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.contents.data.ContentsFilterData;

public abstract class ItemContentsFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ContentsFilterData mData;
    public final AppCompatTextView filterText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 observed local fields to ViewDataBinding, so nothing inside the data is watched and
     * the view changes only when the data is set again or everything is invalidated.
     */
    public ItemContentsFilterBinding(Object _bindingComponent, View _root, AppCompatTextView filterText) {
        super(_bindingComponent, _root, 0);
        this.filterText = filterText;
    }

    public static ItemContentsFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_contents_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
