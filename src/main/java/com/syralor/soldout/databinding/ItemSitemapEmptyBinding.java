/*
 * Base type for the sitemap empty-state row: it has a slot for the empty data but no view fields,
 * because its content is an included layout bound by the implementation; its observable-field
 * count is 0.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSitemapEmptyBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public com.syralor.soldout.ui.screen.sitemap.data.SitemapEmptyData mEmptyData;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSitemapEmptyBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

    public static ItemSitemapEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_sitemap_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
