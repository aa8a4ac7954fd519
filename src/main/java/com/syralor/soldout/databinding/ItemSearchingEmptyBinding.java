/*
 * Abstract binding for the empty-search-result item, holding the bound SearchingEmptyData and the
 * nested binding of the included empty-result layout. inflate builds the concrete binding from
 * item_searching_empty with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.search.searching.data.SearchingEmptyData;

public  abstract class ItemSearchingEmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SearchingEmptyData mData;
    public final LayoutResultEmptyBinding layoutResultEmpty;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 1 passed up is the number of observed local fields. Slot 0 is the included layout, which
     * the subclass's onFieldChange watches.
     */
    public ItemSearchingEmptyBinding(Object _bindingComponent, View _root, LayoutResultEmptyBinding layoutResultEmpty) {
        super(_bindingComponent, _root, 1);
        this.layoutResultEmpty = layoutResultEmpty;
    }

    public static ItemSearchingEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
