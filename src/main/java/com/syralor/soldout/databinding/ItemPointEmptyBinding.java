/*
 * Holds the single message text view of the item_point_empty layout and inflates it. The base
 * class declares no bindable variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPointEmptyBinding extends ViewDataBinding {

    /**
     * No observable fields; the constructor passes the same 0.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView messageText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPointEmptyBinding(Object _bindingComponent, View _root
        , AppCompatTextView messageText
    ) {
        // The 0 matches LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }

    /**
     * attachToRoot follows the usual LayoutInflater meaning.
     */
    public static ItemPointEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_point_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
