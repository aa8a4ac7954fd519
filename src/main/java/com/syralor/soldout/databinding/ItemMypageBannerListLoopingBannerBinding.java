/*
 * Declares the binding for one looping banner page and exposes its image view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMypageBannerListLoopingBannerBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView bannerImage;

    static {
        NONE = 0;
    }

    public ItemMypageBannerListLoopingBannerBinding(Object bindingComponent, View root, AppCompatImageView bannerImage) {
        // Zero observable local fields, so nothing here is observed for changes.
        super(bindingComponent, root, 0);
        this.bannerImage = bannerImage;
    }

    /**
     * Inflates item_mypage_banner_list_looping_banner and returns its binding, attached to root
     * only when attachToRoot is true.
     */
    public static ItemMypageBannerListLoopingBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_mypage_banner_list_looping_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
