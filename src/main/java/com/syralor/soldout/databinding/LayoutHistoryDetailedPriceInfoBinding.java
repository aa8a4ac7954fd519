/*
 * Abstract binding that exposes the priceList RecyclerView of its layout; it tracks no observable
 * fields, so it passes a count of 0 to the super constructor.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHistoryDetailedPriceInfoBinding extends ViewDataBinding {
    public final RecyclerView priceList;
    public LayoutHistoryDetailedPriceInfoBinding(Object _bindingComponent, View _root
        , RecyclerView priceList
    ) {
        super(_bindingComponent, _root, 0);
        this.priceList = priceList;
    }
}
