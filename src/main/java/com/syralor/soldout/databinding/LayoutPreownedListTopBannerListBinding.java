/*
 * Declares a banner list layout's container and its recycler view, and the base is built with no
 * observable fields to track.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPreownedListTopBannerListBinding extends ViewDataBinding {

    public final ConstraintLayout clPreownedTopBannerListContainer;
    public final RecyclerView rvPreownedTopBanner;

    /**
     * Both views are stored exactly as given, and this constructor does no view lookup of its own.
     */
    public LayoutPreownedListTopBannerListBinding(Object bindingComponent, View root, ConstraintLayout clPreownedTopBannerListContainer, RecyclerView rvPreownedTopBanner) {
        super(bindingComponent, root, 0);
        this.clPreownedTopBannerListContainer = clPreownedTopBannerListContainer;
        this.rvPreownedTopBanner = rvPreownedTopBanner;
    }

}
