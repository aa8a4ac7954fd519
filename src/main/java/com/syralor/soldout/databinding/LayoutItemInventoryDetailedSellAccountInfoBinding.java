/*
 * Holds three label and value text-view pairs and the InventoryDetailedAccountInfo they display.
 * The subclass implements setAccountInfo, which stores the object and schedules the views to be
 * rewritten from it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedAccountInfo;

public abstract class LayoutItemInventoryDetailedSellAccountInfoBinding extends ViewDataBinding {
    /**
     * Written by setAccountInfo and read during each binding pass, so assign it through the setter
     * to get a rebind.
     */
    public InventoryDetailedAccountInfo accountInfo;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView firstValue;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView secondValue;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView thirdValue;

    public LayoutItemInventoryDetailedSellAccountInfoBinding(Object _bindingComponent, View _root
        , AppCompatTextView firstLabel
        , AppCompatTextView firstValue
        , AppCompatTextView secondLabel
        , AppCompatTextView secondValue
        , AppCompatTextView thirdLabel
        , AppCompatTextView thirdValue
    ) {
        // 0 means no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
    }

    public abstract void setAccountInfo(InventoryDetailedAccountInfo accountInfo);
}
