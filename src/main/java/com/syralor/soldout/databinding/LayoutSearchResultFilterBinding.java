/*
 * Abstract binding for a search-result filter panel. It exposes the filter card, the group and the
 * list views and declares no variables.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutSearchResultFilterBinding extends ViewDataBinding {

    public final MaterialCardView filterCard;
    public final Group filterGroup;
    public final RecyclerView filterList;

    public LayoutSearchResultFilterBinding(Object _bindingComponent, View _root
        , MaterialCardView filterCard, Group filterGroup, RecyclerView filterList) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.filterCard = filterCard;
        this.filterGroup = filterGroup;
        this.filterList = filterList;
    }
}
