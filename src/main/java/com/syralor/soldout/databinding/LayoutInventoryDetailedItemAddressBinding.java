/*
 * Declares the binding for a single address text view, with the address string as its only
 * variable and its setter left to a subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryDetailedItemAddressBinding extends ViewDataBinding {
    public final AppCompatTextView addressView;
    public String address;
    public LayoutInventoryDetailedItemAddressBinding(Object _bindingComponent, View _root
        , AppCompatTextView addressView
        ) {
        // No observable local fields are watched (0).
        super(_bindingComponent, _root, 0);
        this.addressView = addressView;
    }
    public abstract void setAddress(String Address);
}
