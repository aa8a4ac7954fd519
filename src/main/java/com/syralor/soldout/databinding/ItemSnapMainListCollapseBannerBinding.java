/*
 * Declares the binding for a banner row in the collapsed snap list, which wraps an included
 * banners layout as a child binding. The base constructor gets 1, reserving one observable slot
 * that the subclass uses to watch the child; inflate builds it from
 * item_snap_main_list_collapse_banner.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSnapMainListCollapseBannerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LayoutCollectionListBannersBinding bannersBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSnapMainListCollapseBannerBinding(Object _bindingComponent, View _root, LayoutCollectionListBannersBinding bannersBinding) {
        super(_bindingComponent, _root, 1);
        this.bannersBinding = bannersBinding;
    }

    public static ItemSnapMainListCollapseBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_main_list_collapse_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
