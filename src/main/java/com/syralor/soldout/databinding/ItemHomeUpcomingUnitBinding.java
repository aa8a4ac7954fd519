/*
 * Declares the views and the data slot for one upcoming-unit card (a card, a list and three text
 * views) and inflates its layout. The concrete subclass fills mData through setVariable and
 * applies it in executeBindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeUpcomingUnitBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * The bound item; the subclass treats null as no day, no month and a count of 0.
     */
    public HomeSectionDataItem mData;

    public final MaterialCardView cardView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView labelText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHomeUpcomingUnitBinding(Object _bindingComponent, View _root,
        MaterialCardView cardView, RecyclerView recyclerView, AppCompatTextView labelText, AppCompatTextView titleText,
        AppCompatTextView subtitleText) {
        // Zero observed local fields, which matches the subclass, whose onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates the unit layout through the default binding component; when attachToRoot is true,
     * the inflated view is added to root.
     */
    public static ItemHomeUpcomingUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_upcoming_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
