/*
 * Abstract binding for one raffle card. It holds a MaterialCardView, the name, price and brand
 * text views, and the HomeSectionDataItem shown on the card. It observes no local fields, and
 * inflate builds it from the item_home_raffle_unit layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeRaffleUnitBinding extends ViewDataBinding {
    public static final int NONE;

    public final MaterialCardView cardView;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView priceTextView;
    public final AppCompatTextView brandTextView;

    /**
     * Set by the subclass's setVariable for id 78 and read once per binding pass. A null value
     * clears every bound text and image path.
     */
    public HomeSectionDataItem mItem;

    static {
        NONE = 0;
    }

    public ItemHomeRaffleUnitBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
                                     AppCompatTextView nameTextView, AppCompatTextView priceTextView,
                                     AppCompatTextView brandTextView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.brandTextView = brandTextView;
    }

    public static ItemHomeRaffleUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_raffle_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
