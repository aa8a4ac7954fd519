/*
 * Base type for a sitemap category row with one name view and a slot for the category data; it has
 * no observable local fields, so the count passed up is 0.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSitemapCategoryBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public com.syralor.soldout.ui.screen.sitemap.data.SitemapCategoryData mCategoryData;

    public final androidx.appcompat.widget.AppCompatTextView nameView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSitemapCategoryBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView nameView
    ) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }

    /**
     * Inflates item_sitemap_category with the default binding component; when attachToRoot is
     * false, root only supplies the layout parameters.
     */
    public static ItemSitemapCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_sitemap_category, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
