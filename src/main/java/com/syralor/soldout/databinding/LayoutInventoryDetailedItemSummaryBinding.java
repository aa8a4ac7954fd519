/*
 * Declares the summary binding's contract: one image view field plus four string variables, each
 * with an abstract setter that the concrete binding implements to store the value and schedule a
 * rebind. The 0 passed to super means the binding observes no fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryDetailedItemSummaryBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public String imageUrl;
    public String brand;
    public String price;
    public String name;
    public LayoutInventoryDetailedItemSummaryBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
    public abstract void setImageUrl(String imageUrl);
    public abstract void setName(String name);
    public abstract void setBrand(String brand);
    public abstract void setPrice(String price);
}
