/*
 * Base binding for the product filter's empty-state row. It keeps the emptyText string and
 * references to the root layout, the message view and the divider. It declares setEmptyText for
 * subclasses to implement, and it inflates item_product_filter_empty with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductFilterEmptyBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public String emptyText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView messageView;
    public final View dividerView;

    public ItemProductFilterEmptyBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView messageView, View dividerView) {
        // Zero observable local fields; the three view references are kept exactly as they are
        // passed in.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.dividerView = dividerView;
    }

    public abstract void setEmptyText(String emptyText);

    public static ItemProductFilterEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
