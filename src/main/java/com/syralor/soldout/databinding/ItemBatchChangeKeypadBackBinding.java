/*
 * Declares the single image view of the batch-change keypad back key layout and inflates
 * item_batch_change_keypad_back with the default binding component; it declares no data variables.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public abstract class ItemBatchChangeKeypadBackBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNSET = 0;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public ItemBatchChangeKeypadBackBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imageView) {
        // Zero local fields are registered, so no observable data is tracked for this key.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public static ItemBatchChangeKeypadBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_batch_change_keypad_back, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
