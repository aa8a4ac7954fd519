/*
 * Declares the fields of the FAQ empty-state binding: the emptyData variable and the two text
 * views of item_faq_empty. inflate creates that layout through the library with the default
 * binding component, and the base class is given 0 observed local fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.faq.data.FAQListEmptyData;

public abstract class ItemFaqEmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set by the subclass's setVariable and read when it binds; null leaves both texts null.
     */
    public FAQListEmptyData emptyData;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFaqEmptyBinding(Object bindingComponent, View root
        , AppCompatTextView titleText
        , AppCompatTextView messageText
    ) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static ItemFaqEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_faq_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
