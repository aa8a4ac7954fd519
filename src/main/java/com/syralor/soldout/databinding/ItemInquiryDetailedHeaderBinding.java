/*
 * Base binding for the inquiry detail header row: it holds the header data variable and the four
 * text views, and inflates its layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inquiry.detailed.data.InquiryDetailedHeaderData;

public abstract class ItemInquiryDetailedHeaderBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    public InquiryDetailedHeaderData mHeaderData;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView dateText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemInquiryDetailedHeaderBinding(Object _bindingComponent, View _root
        , AppCompatTextView actionButton
        , AppCompatTextView dateText
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
    ) {
        // Passes 0 local fields, so the header observes nothing and is refreshed only through its
        // variable.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static ItemInquiryDetailedHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any custom adapters must come from that
        // default.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_detailed_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
