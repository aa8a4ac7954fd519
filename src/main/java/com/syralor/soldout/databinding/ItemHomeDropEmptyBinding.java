/*
 * Declares the binding type for the empty state of the home drop list. It has one message text
 * view, the bound HomeDropEmptyData, and an inflate helper for item_home_drop_empty that uses the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.drop.data.HomeDropEmptyData;

public abstract class ItemHomeDropEmptyBinding extends ViewDataBinding {

    /**
     * The implementation's setVariable writes this field, and the field is read when bindings
     * execute.
     */
    public HomeDropEmptyData mEmptyData;
        public ItemHomeDropEmptyBinding(Object _bindingComponent, View _root
            , AppCompatTextView messageText
        ) {
            // No local observable slots are reserved for this layout.
            super(_bindingComponent, _root, 0);
            this.messageText = messageText;
        }
    public final AppCompatTextView messageText;
    public static final int bindingId = 0;

    public static ItemHomeDropEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_drop_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
