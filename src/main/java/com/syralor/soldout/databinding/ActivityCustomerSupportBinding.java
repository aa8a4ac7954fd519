/*
 * Declares the customer-support layout's two buttons and its included toolbar binding as final
 * fields for a concrete subclass to fill; the base class is told it observes one local field.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerSupportBinding extends ViewDataBinding {

    public final AppCompatButton first;

    public final AppCompatButton second;

    public final LayoutCommonToolbarBinding toolbarBinding;

    public ActivityCustomerSupportBinding(Object _bindingComponent, View _root
        , AppCompatButton first
        , AppCompatButton second
        , LayoutCommonToolbarBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, 1);
        this.first = first;
        this.second = second;
        this.toolbarBinding = toolbarBinding;
    }

}
