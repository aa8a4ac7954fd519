/*
 * Abstract data binding for the product-card loading placeholder, exposing its image view.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Loading placeholder of layout shimmer_home_product_card.
 */
public abstract class ShimmerHomeProductCardBinding extends ViewDataBinding {
    public final AppCompatImageView productImage;

    public ShimmerHomeProductCardBinding(Object _bindingComponent, View _root, AppCompatImageView productImage) {
        // The 0 is the local field count, so the parent tracks no observable fields here.
        super(_bindingComponent, _root, 0);
        this.productImage = productImage;
    }
}
