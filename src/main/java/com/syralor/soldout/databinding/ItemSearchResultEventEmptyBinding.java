/*
 * Abstract binding base for the empty-event row: it holds the included empty-result layout binding
 * and inflates item_search_result_event_empty through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultEventEmptyBinding extends ViewDataBinding {
    public final LayoutResultEmptyBinding layoutResultEmpty;

    public ItemSearchResultEventEmptyBinding(Object _bindingComponent, View _root,
        LayoutResultEmptyBinding layoutResultEmpty) {
        // Passes 1 as the local field count; the single observed field is the included
        // empty-result layout.
        super(_bindingComponent, _root, 1);
        this.layoutResultEmpty = layoutResultEmpty;
    }

    public static ItemSearchResultEventEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_event_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
