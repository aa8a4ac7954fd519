/*
 * Declares the penalty-payment binding: three text views kept as fields and one
 * PreInventoryDetailedPenaltyPaymentInfo variable, whose abstract setter the concrete binding
 * implements. The concrete binding fills these three views from the info and hides each one when
 * its string is empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedPenaltyPaymentInfo;

public abstract class LayoutInventoryDetailedPenaltyPaymentBinding extends ViewDataBinding {
    public final AppCompatTextView descTitle;
    public final AppCompatTextView descDay;
    public final AppCompatTextView desc;

    public PreInventoryDetailedPenaltyPaymentInfo penaltyInfo;
    public LayoutInventoryDetailedPenaltyPaymentBinding(Object _bindingComponent, View _root
        , AppCompatTextView descTitle
        , AppCompatTextView descDay
        , AppCompatTextView desc
        ) {
        super(_bindingComponent, _root, 0);
        this.descTitle = descTitle;
        this.descDay = descDay;
        this.desc = desc;
    }
    public abstract void setPenaltyInfo(PreInventoryDetailedPenaltyPaymentInfo penaltyInfo);
}
