/*
 * Abstract binding for a sort option row. It holds a ConstraintLayout, a check icon and two text
 * views, plus four variable fields whose setters a subclass must implement.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchResultSortBinding extends ViewDataBinding {
    public Boolean mCheckedFlag;
    public String mSortLabel;
    public Integer mSortOrder;
    public Boolean mSelectedFlag;
    public final ConstraintLayout ui;
    public final AppCompatImageView iconCheck;
    public final AppCompatTextView label;
    public final AppCompatTextView subLabel;

    /**
     * The root comes first and the binding component last, the reverse of the other bindings here,
     * and both are reordered for the ViewDataBinding call; a subclass must pass its arguments in
     * this order.
     */
    public LayoutSearchResultSortBinding(View _root
        , AppCompatImageView iconCheck
        , AppCompatTextView label
        , AppCompatTextView subLabel
        , ConstraintLayout ui
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.ui = ui;
        this.iconCheck = iconCheck;
        this.label = label;
        this.subLabel = subLabel;
    }

    public abstract void setCheckedFlag(Boolean CheckedFlag);

    public abstract void setSelectedFlag(Boolean SelectedFlag);

    public abstract void setSortOrder(Integer SortOrder);

    public abstract void setSortLabel(String SortLabel);
}
