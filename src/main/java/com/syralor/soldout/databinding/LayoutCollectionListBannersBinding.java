/*
 * Holds the single RecyclerView for the banner list and passes zero observable fields to the base
 * binding, so the binding watches nothing for changes.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCollectionListBannersBinding extends ViewDataBinding {

    public final RecyclerView bannerList;

    public LayoutCollectionListBannersBinding(Object _bindingComponent, View _root, RecyclerView bannerList) {
        super(_bindingComponent, _root, 0);
        this.bannerList = bannerList;
    }
}
