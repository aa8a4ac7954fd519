/*
 * Abstract binding base for the empty-event header layout: it declares no view or variable fields,
 * inflates item_search_result_event_empty_header through the default binding component, and leaves
 * the local field count to the caller.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultEventEmptyHeaderBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public ItemSearchResultEventEmptyHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSearchResultEventEmptyHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_event_empty_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
