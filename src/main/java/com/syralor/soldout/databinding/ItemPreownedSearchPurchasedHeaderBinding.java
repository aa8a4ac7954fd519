package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.preowned.search.data.PreownedSearchPurchasedHeaderData;

/**
 * Holds the purchased-items header data. The implementation hides the layout when the title is
 * empty.
 */
public abstract class ItemPreownedSearchPurchasedHeaderBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public PreownedSearchPurchasedHeaderData data;

    public ItemPreownedSearchPurchasedHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
