/*
 * Base type for one banner image cell, holding the banner item and the image view; it has no
 * observable local fields, so 0 is passed to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSnapBannerUnitBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public com.syralor.soldout.domain.model.common.BannerListItem mBannerItem;

    public final androidx.appcompat.widget.AppCompatImageView bannerImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSnapBannerUnitBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView bannerImage
    ) {
        super(_bindingComponent, _root, 0);
        this.bannerImage = bannerImage;
    }

    /**
     * Inflates item_snap_banner_unit with the default binding component and returns the binding
     * attached to the new view.
     */
    public static ItemSnapBannerUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_banner_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
