/*
 * Base type for the snap banner row that exposes only bannerList; it has no data variable field
 * and no observable local fields, and inflate builds it from item_snap_banner with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSnapBannerBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final androidx.recyclerview.widget.RecyclerView bannerList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSnapBannerBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView bannerList
    ) {
        super(_bindingComponent, _root, 0);
        this.bannerList = bannerList;
    }

    public static ItemSnapBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
