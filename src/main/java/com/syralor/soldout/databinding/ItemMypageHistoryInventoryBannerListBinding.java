/*
 * Declares the binding for a list of inventory banners; it holds only the recycler view and,
 * unlike its neighbours, declares no data variable. inflate returns the binding for the
 * item_mypage_history_inventory_banner_list layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMypageHistoryInventoryBannerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView recyclerView;

    public ItemMypageHistoryInventoryBannerListBinding(Object _bindingComponent, View _root,
                                                       RecyclerView recyclerView2) {
        // Zero observed local fields, so nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
    }

    public static ItemMypageHistoryInventoryBannerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_history_inventory_banner_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
