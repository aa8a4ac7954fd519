/*
 * Declares the single text view of the batch-change keypad number key layout and inflates
 * item_batch_change_keypad_number through the default binding component, with no data variable
 * declared.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class ItemBatchChangeKeypadNumberBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final androidx.appcompat.widget.AppCompatTextView textView;

    public ItemBatchChangeKeypadNumberBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView textView) {
        // No local fields are registered, so no observable object is watched for this key.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static ItemBatchChangeKeypadNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_batch_change_keypad_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
