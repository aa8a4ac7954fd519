/*
 * Abstract binding base for the goods bottom badge: it keeps the badge string in mBadgeText and
 * inflates item_search_result_goods_bottom_badge through the default binding component; the
 * subclass supplies the text view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultGoodsBottomBadgeBinding extends ViewDataBinding {
    public String mBadgeText;
    public static final int defaultValue = 0;

    public ItemSearchResultGoodsBottomBadgeBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSearchResultGoodsBottomBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_goods_bottom_badge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
