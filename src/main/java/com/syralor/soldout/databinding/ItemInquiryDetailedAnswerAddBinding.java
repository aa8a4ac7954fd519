/*
 * Declares the views for an added inquiry answer (an included link layout, an image list and two
 * text views) plus the InquiryDetailedAnswerAddData slot, and inflates the layout. The subclass
 * reads mData in executeBindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerAddData;

public abstract class ItemInquiryDetailedAnswerAddBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Null is treated as an answer with no date, no text, no link and no images.
     */
    public InquiryDetailedAnswerAddData mData;

    /**
     * Binding of the included link layout; this binding drives its root visibility and its link
     * text.
     */
    public final LayoutInquiryDetailedAnswerLinkBinding answerLinkLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView extraText;

    public final AppCompatTextView contentText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemInquiryDetailedAnswerAddBinding(Object _bindingComponent, View _root,
        LayoutInquiryDetailedAnswerLinkBinding answerLinkLayout,
        RecyclerView recyclerView, AppCompatTextView extraText, AppCompatTextView contentText) {
        // One observed local field: slot 0 is the included link binding, whose changes reach
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.answerLinkLayout = answerLinkLayout;
        this.recyclerView = recyclerView;
        this.extraText = extraText;
        this.contentText = contentText;
    }

    public static ItemInquiryDetailedAnswerAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_detailed_answer_add, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
