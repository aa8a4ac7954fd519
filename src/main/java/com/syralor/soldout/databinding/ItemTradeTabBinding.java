/*
 * Declares the binding base for a trade tab and holds its root layout and tab text view. It binds
 * no variables and takes zero local fields, so it only gives typed access to the two views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTradeTabBinding extends ViewDataBinding {
    public final ConstraintLayout tabRoot;
    public final AppCompatTextView tabText;

    public ItemTradeTabBinding(Object _bindingComponent, View _root, ConstraintLayout tabRoot,
            AppCompatTextView tabText) {
        super(_bindingComponent, _root, 0);
        this.tabRoot = tabRoot;
        this.tabText = tabText;
    }
}
