/*
 * Declares the views for an inquiry answer (an included link layout, an image list and two text
 * views) together with an InquiryDetailedAnswerData slot, and inflates its layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedAnswerData;

public abstract class ItemInquiryDetailedAnswerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * The answer data this row shows; it is null until something assigns it.
     */
    public InquiryDetailedAnswerData mData;

    /**
     * Binding of the included link layout, held next to this layout's own views.
     */
    public final LayoutInquiryDetailedAnswerLinkBinding answerLinkLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView extraText;

    public final AppCompatTextView contentText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemInquiryDetailedAnswerBinding(Object _bindingComponent, View _root,
        LayoutInquiryDetailedAnswerLinkBinding answerLinkLayout,
        RecyclerView recyclerView, AppCompatTextView extraText, AppCompatTextView contentText) {
        // Reserves one observed local field slot in the base binding.
        super(_bindingComponent, _root, 1);
        this.answerLinkLayout = answerLinkLayout;
        this.recyclerView = recyclerView;
        this.extraText = extraText;
        this.contentText = contentText;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is false, the caller must add
     * the returned root to a parent.
     */
    public static ItemInquiryDetailedAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_detailed_answer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
