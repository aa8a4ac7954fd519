/*
 * Keeps the one image view and four string variables of an item summary layout for an implementing
 * subclass, which must supply the three abstract setters; the zero passed to ViewDataBinding is
 * its count of observable local fields, so none are watched.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout ? that LayoutHistoryDetailedItemSummaryBindingImpl binds.
 */
public abstract class LayoutHistoryDetailedItemSummaryBinding extends ViewDataBinding {
    public java.lang.String detail;
    public java.lang.String info;
    public java.lang.String label;
    public java.lang.String subtitle;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public LayoutHistoryDetailedItemSummaryBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setDetail(java.lang.String Detail);

    public abstract void setSubtitle(java.lang.String Subtitle);

    public abstract void setLabel(java.lang.String Label);
}
