/*
 * Declares a binding with no view fields or variables, only the root passed to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeTemplate16TypeMoreButtonBinding extends ViewDataBinding {
    public LayoutHomeTemplate16TypeMoreButtonBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
