/*
 * Abstract binding for the quick banner row. It holds a CustomSpeedRecyclerview and passes zero
 * observable local fields to ViewDataBinding, and inflate builds it from the
 * item_home_quick_banner layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.utils.customviews.customrecyclerview.CustomSpeedRecyclerview;

public abstract class ItemHomeQuickBannerBinding extends ViewDataBinding {
    public static final int NONE;

    public final CustomSpeedRecyclerview recyclerView;

    static {
        NONE = 0;
    }

    public ItemHomeQuickBannerBinding(Object _bindingComponent, View _root, CustomSpeedRecyclerview recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false, the view is inflated against root's layout params but is not added
     * to root.
     */
    public static ItemHomeQuickBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_quick_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
