/*
 * Abstract binding for a tab item. It holds the root ConstraintLayout and the tab's text view, and
 * declares no variables, no observable fields and no inflate method.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoriteTabBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tabTextView;

    static {
        ZERO = 0;
    }

    public ItemFavoriteTabBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , AppCompatTextView tabTextView
        ) {
        // A local field count of 0 means no observable fields are tracked. The two views are only
        // stored for direct access.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tabTextView = tabTextView;
    }
}
