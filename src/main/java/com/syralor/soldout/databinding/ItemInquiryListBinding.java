/*
 * Base binding for one row of the inquiry list, holding the list item variable and the code, date,
 * status and title text views, with an inflate helper that uses the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.InquiryListItem;

public abstract class ItemInquiryListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Item shown by the row; the subclass replaces it through setVariable.
     */
    public InquiryListItem mItem;
    public final AppCompatTextView codeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemInquiryListBinding(Object _bindingComponent, View _root
        , AppCompatTextView codeText
        , AppCompatTextView dateText
        , AppCompatTextView statusText
        , AppCompatTextView titleText
    ) {
        // Zero local fields, so the row updates only when a new item is set or everything is
        // invalidated.
        super(_bindingComponent, _root, 0);
        this.codeText = codeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public static ItemInquiryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component; attachToRoot follows the usual
        // LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
