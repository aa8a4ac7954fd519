/*
 * Declares the binding surface for a pre-owned product tile: a card view and an image view set by
 * the constructor, plus a mutable HistoryPreownedProductItem field that a subclass reads when
 * binding. inflate builds the tile from the pre-owned product unit layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.trade.HistoryPreownedProductItem;

public abstract class ItemHistoryDetailedPreOwnedProductUnitBinding extends ViewDataBinding {

    public static final int NONE;

    public HistoryPreownedProductItem item;

    public final MaterialCardView cardView;

    public final AppCompatImageView imageView;

    static {
        NONE = 0;
    }

    public ItemHistoryDetailedPreOwnedProductUnitBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView, AppCompatImageView imageView) {
        // Zero local fields means the base class tracks nothing observable.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public static ItemHistoryDetailedPreOwnedProductUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_detailed_pre_owned_product_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
