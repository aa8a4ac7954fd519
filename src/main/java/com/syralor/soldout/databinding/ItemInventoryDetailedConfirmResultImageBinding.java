/*
 * Abstract binding for a confirm-result image cell that exposes a card view and an image view. It
 * holds no data, and the 0 passed to super means no fields are observed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemInventoryDetailedConfirmResultImageBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;

    public ItemInventoryDetailedConfirmResultImageBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
        , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
