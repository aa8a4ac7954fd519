/*
 * Holds the three text views of a history list footer row plus an InventoryFooter slot,
 * mInventoryFooter, for a subclass to bind; the 0 passed to the superclass means no observable
 * local fields are tracked.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.InventoryFooter;

public abstract class ItemHistoryListItemFooterBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public InventoryFooter mInventoryFooter;
    public ItemHistoryListItemFooterBinding(Object _bindingComponent, View _root,
        AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
