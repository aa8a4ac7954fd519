/*
 * Abstract binding base for the bottom badge of the three-column goods layout: it keeps the badge
 * string in mBadgeText and inflates item_search_result_goods_for_3_bottom_badge through the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultGoodsFor3BottomBadgeBinding extends ViewDataBinding {
    public String mBadgeText;
    public static final int defaultValue = 0;

    public ItemSearchResultGoodsFor3BottomBadgeBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSearchResultGoodsFor3BottomBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_goods_for_3_bottom_badge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
