/*
 * Base type for a sitemap divider row: it holds no views or data beyond the root and registers no
 * observable fields, and inflate builds it from item_sitemap_divider with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSitemapDividerBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSitemapDividerBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

    public static ItemSitemapDividerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_sitemap_divider, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
