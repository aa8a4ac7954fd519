/*
 * Declares the binding surface for a care image tile: a mutable HistoryPreownedCareImage field,
 * and an abstract setItem that subclasses implement to store the item and schedule a rebind.
 * inflate builds the tile from the care image layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryPreownedCareImage;

public abstract class ItemHistoryDetailedPreownedCareImageBinding extends ViewDataBinding {

    public static final int NONE;

    public HistoryPreownedCareImage item;

    static {
        NONE = 0;
    }

    public abstract void setItem(HistoryPreownedCareImage item);

    public ItemHistoryDetailedPreownedCareImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemHistoryDetailedPreownedCareImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_detailed_preowned_care_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
