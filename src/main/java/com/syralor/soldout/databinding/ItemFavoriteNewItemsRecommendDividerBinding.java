/*
 * Abstract binding for the divider row layout. It declares no views or variables beyond the root,
 * and inflate builds it from the divider layout using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoriteNewItemsRecommendDividerBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ItemFavoriteNewItemsRecommendDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete type of the returned binding is decided inside inflateInternal from the layout
     * id.
     */
    public static ItemFavoriteNewItemsRecommendDividerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_favorite_new_items_recommend_divider, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
