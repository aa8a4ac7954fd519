/*
 * Declares the FAQ tab binding, which holds a single text view from item_faq_list_tab and no data
 * variable. inflate creates the layout through the library with the default binding component, and
 * the base class is given 0 observed local fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqListTabBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView tabText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFaqListTabBinding(Object bindingComponent, View root
        , AppCompatTextView tabText
    ) {
        super(bindingComponent, root, 0);
        this.tabText = tabText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static ItemFaqListTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_faq_list_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
