/*
 * Declares the binding base for one top badge icon entry and keeps a top badge icon model for
 * binding. It exposes no view fields of its own, and the static inflate creates the layout with
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon;

public abstract class ItemTradeItemsTopBadgeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public SearchResultProductTopBadgeIcon mTopBadgeIcon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemTradeItemsTopBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemTradeItemsTopBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_items_top_badge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
