package com.syralor.soldout.databinding;

import android.view.View;

/**
 * Holds only the number key text view and observes no fields.
 */
public abstract class ItemBatchChangeKeypadNumberBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final androidx.appcompat.widget.AppCompatTextView textView;

    public ItemBatchChangeKeypadNumberBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
