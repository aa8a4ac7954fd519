/*
 * Declares the binding for a banner cell that holds one BannerListItem and exposes its image and
 * title views; the concrete subclass supplies setItem and the binding logic.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.BannerListItem;

public abstract class ItemTradeItemsBannerSpan3Binding extends ViewDataBinding {

    public BannerListItem mItem;

    public final AppCompatImageView image;

    public final AppCompatTextView title;


    public ItemTradeItemsBannerSpan3Binding(Object _bindingComponent, View _root,
       AppCompatImageView image, AppCompatTextView title) {
        // Zero local observable fields: the item is never watched for internal changes.
        super(_bindingComponent, _root, 0);

        this.image = image;

        this.title = title;
    }

    public abstract void setItem(BannerListItem item);
}
