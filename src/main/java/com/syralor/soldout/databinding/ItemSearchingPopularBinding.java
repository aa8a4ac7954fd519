/*
 * Abstract binding for the popular-keywords block, holding the included header layout binding and
 * the RecyclerView. inflate builds the concrete binding from item_searching_popular with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class ItemSearchingPopularBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LayoutSearchingInitHeaderBinding layoutHeader;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSearchingPopularBinding(Object _bindingComponent, View _root
        , LayoutSearchingInitHeaderBinding layoutHeader
        , RecyclerView recyclerView) {
        // The 1 passed up reserves one observed local field, slot 0, for the included header
        // binding.
        super(_bindingComponent, _root, 1);
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
    }

    public static ItemSearchingPopularBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_popular, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
