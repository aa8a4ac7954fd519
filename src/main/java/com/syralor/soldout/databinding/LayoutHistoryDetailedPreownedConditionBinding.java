/*
 * Abstract binding that exposes the conditionList RecyclerView of its layout; it declares no
 * variables and reports 0 observable fields to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHistoryDetailedPreownedConditionBinding extends ViewDataBinding {
    public final RecyclerView conditionList;
    public LayoutHistoryDetailedPreownedConditionBinding(Object _bindingComponent, View _root
        , RecyclerView conditionList
    ) {
        super(_bindingComponent, _root, 0);
        this.conditionList = conditionList;
    }
}
