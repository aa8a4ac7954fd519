/*
 * Abstract binding for the search start header. It holds the badge and label text views and the
 * two variable fields, declares their setters for the implementation, and observes no fields (a
 * count of 0).
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchingInitHeaderBinding extends ViewDataBinding {
    public String mLabelText;
    public Integer mBadgeState;
    public final AppCompatTextView badge;
    public final AppCompatTextView label;

    public LayoutSearchingInitHeaderBinding(Object _bindingComponent, View _root
        , AppCompatTextView badge
        , AppCompatTextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.label = label;
    }
    public abstract void setBadgeState(Integer BadgeState);

    public abstract void setLabelText(String LabelText);
}
