/*
 * Abstract binding for one quick banner tile: two image views and a title text view, plus the
 * HomeSectionDataItem it shows. It observes no local fields, and inflate creates it from the
 * item_home_quick_banner_unit layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeQuickBannerUnitBinding extends ViewDataBinding {
    public static final int NONE;

    public final AppCompatImageView imageView;
    public final AppCompatImageView secondaryImageView;
    public final AppCompatTextView titleTextView;

    /**
     * Written by the subclass's setVariable for id 78, and read by its executeBindings for the
     * image path, red dot flag and title.
     */
    public HomeSectionDataItem mItem;

    static {
        NONE = 0;
    }

    public ItemHomeQuickBannerUnitBinding(Object _bindingComponent, View _root, AppCompatImageView imageView,
                                          AppCompatImageView secondaryImageView, AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        this.titleTextView = titleTextView;
    }

    public static ItemHomeQuickBannerUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_quick_banner_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
