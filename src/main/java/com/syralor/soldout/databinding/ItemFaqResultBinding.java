/*
 * Declares the FAQ result binding, which holds one text view from item_faq_result and no data
 * field. inflate creates the layout through the library with the default binding component, and
 * the base class is given 0 observed local fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqResultBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView resultText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFaqResultBinding(Object bindingComponent, View root
        , AppCompatTextView resultText
    ) {
        super(bindingComponent, root, 0);
        this.resultText = resultText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static ItemFaqResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_faq_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
