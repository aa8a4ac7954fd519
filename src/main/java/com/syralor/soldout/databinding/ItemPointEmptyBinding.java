package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the message view. Nothing in this layout is set by binding.
 */
public abstract class ItemPointEmptyBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView messageText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemPointEmptyBinding(Object _bindingComponent, View _root
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }

    /** Inflates layout item_point_empty and binds it, as the generated binding classes do. */
    public static ItemPointEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_point_empty, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
