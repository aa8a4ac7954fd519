/*
 * Declares the binding type for a home drop list item. It exposes six views of item_home_drop as
 * final fields, holds the bound HomeDropItemData, and inflates that layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropItemData;

public abstract class ItemHomeDropBinding extends ViewDataBinding {

    /**
     * The implementation's setVariable sets this field, and the field is read when bindings
     * execute. It stays null until data is given.
     */
    public HomeDropItemData mItemData;
        public ItemHomeDropBinding(Object _bindingComponent, View _root
            , AppCompatTextView nameText, ConstraintLayout rootLayout, AppCompatImageView thumbnailImage, AppCompatImageView badgeImage, AppCompatTextView priceText, AppCompatTextView descriptionText
        ) {
            // Zero local observable slots, so this item tracks no observable fields and no
            // included bindings.
            super(_bindingComponent, _root, 0);
            this.nameText = nameText;
            this.rootLayout = rootLayout;
            this.thumbnailImage = thumbnailImage;
            this.badgeImage = badgeImage;
            this.priceText = priceText;
            this.descriptionText = descriptionText;
        }
    public final AppCompatTextView nameText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView priceText;
    public final AppCompatTextView descriptionText;
    public static final int bindingId = 0;

    /**
     * Uses the default binding component, so this binding has no custom component of its own.
     */
    public static ItemHomeDropBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_drop, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
