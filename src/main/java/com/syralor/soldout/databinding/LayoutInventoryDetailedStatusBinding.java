/*
 * Declares two string variables and one text view for a status layout, leaving both setters
 * abstract for a subclass to implement.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryDetailedStatusBinding extends ViewDataBinding {
    public String statusTitle;
    public String statusSubtitle;
    public final AppCompatTextView statusView;

    public LayoutInventoryDetailedStatusBinding(Object _bindingComponent, View _root
        , AppCompatTextView statusView
    ) {
        // The 0 tells ViewDataBinding that there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.statusView = statusView;
    }

    public abstract void setStatusTitle(String statusTitle);

    public abstract void setStatusSubtitle(String statusSubtitle);
}
