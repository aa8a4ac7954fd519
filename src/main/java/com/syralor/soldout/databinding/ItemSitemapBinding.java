/*
 * Base type for a sitemap entry row with an image view, a label view and a slot for the item data;
 * it has no observable local fields, so it passes a count of 0 to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSitemapBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public com.syralor.soldout.ui.screen.sitemap.data.SitemapItemData mItemData;

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSitemapBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView labelView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.labelView = labelView;
    }

    /**
     * Inflates item_sitemap with the default binding component and returns the binding for the new
     * view; attachToRoot decides whether the view is added to root right away.
     */
    public static ItemSitemapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_sitemap, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
