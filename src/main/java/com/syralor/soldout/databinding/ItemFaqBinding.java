/*
 * Declares what a FAQ row binding exposes: five views from the item_faq layout and the faqListData
 * variable that the subclass reads when it binds. inflate creates the layout through the data
 * binding library with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.faq.data.FAQListData;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemFaqBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass's setVariable and read at the start of each executeBindings; a null
     * value binds every text as null.
     */
    public FAQListData faqListData;
    public final ExpandableLayout expandableLayout;
    public final AppCompatImageView expandIcon;
    public final AppCompatTextView questionText;
    public final AppCompatTextView answerText;
    public final AppCompatTextView extraText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFaqBinding(Object bindingComponent, View root
        , ExpandableLayout expandableLayout
        , AppCompatImageView expandIcon
        , AppCompatTextView questionText
        , AppCompatTextView answerText
        , AppCompatTextView extraText
    ) {
        // The base class is given 0 observed local fields, so changes inside faqListData are not
        // watched; only replacing it through setVariable rebinds the row.
        super(bindingComponent, root, 0);
        this.expandableLayout = expandableLayout;
        this.expandIcon = expandIcon;
        this.questionText = questionText;
        this.answerText = answerText;
        this.extraText = extraText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the row
     * itself.
     */
    public static ItemFaqBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_faq, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
