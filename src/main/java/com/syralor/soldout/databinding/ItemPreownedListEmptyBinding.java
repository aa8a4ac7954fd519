/*
 * Abstract binding for the empty row of the pre-owned list; it holds the row data in mData and the
 * included result-empty layout as its own LayoutResultEmptyBinding, and inflates
 * item_preowned_list_empty with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListEmptyData;

public abstract class ItemPreownedListEmptyBinding extends ViewDataBinding {

    public static final int layoutId;

    public PreownedListEmptyData mData;

    public final com.syralor.soldout.databinding.LayoutResultEmptyBinding layoutResultEmpty;

    static {
        layoutId = 0;
    }

    public ItemPreownedListEmptyBinding(Object _bindingComponent, View _root, LayoutResultEmptyBinding layoutResultEmpty
    ) {
        // Passes 1 as the local field count, reserving the one observed slot that the subclass
        // uses for the included layoutResultEmpty binding.
        super(_bindingComponent, _root, 1);
        this.layoutResultEmpty = layoutResultEmpty;
    }

    public static ItemPreownedListEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_list_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
