/*
 * Abstract binding that holds a thumbnail recycler view and a name text view, with the bound
 * HistoryPreownedProduct in mProduct; the subclass supplies setProduct.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryPreownedProduct;

public abstract class LayoutHistoryDetailedPreOwnedProductBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView thumbnailList;
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    public HistoryPreownedProduct mProduct;

    public LayoutHistoryDetailedPreOwnedProductBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView thumbnailList,
                                            androidx.appcompat.widget.AppCompatTextView nameView) {
        // 0 tells ViewDataBinding that no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.thumbnailList = thumbnailList;
        this.nameView = nameView;
    }

    public abstract void setProduct(HistoryPreownedProduct Product);
}
