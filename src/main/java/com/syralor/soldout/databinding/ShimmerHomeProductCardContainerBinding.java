package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Loading placeholder of layout shimmer_home_product_card_container.
 */
public abstract class ShimmerHomeProductCardContainerBinding extends ViewDataBinding {
    public ShimmerHomeProductCardContainerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /** The placeholder card size in px that item_home_personal hands on (its "firstColor"); null leaves the layout as it is. */
    public abstract void setColor(Integer color);
}
