/*
 * Abstract base for the snap target list layout; it declares no view fields and passes the field
 * count on.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySnapTagetListBinding extends ViewDataBinding {

    public ActivitySnapTagetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
