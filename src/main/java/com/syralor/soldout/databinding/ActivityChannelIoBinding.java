/*
 * Abstract binding base for a layout with no bound views; it only forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityChannelIoBinding extends ViewDataBinding {

    public ActivityChannelIoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
