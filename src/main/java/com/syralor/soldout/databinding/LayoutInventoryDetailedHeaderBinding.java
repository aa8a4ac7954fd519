/*
 * Declares the header binding's fields: the header container, two nested bindings for the id row
 * and the sub info row, and two inputs, a header info object and a nullable selected flag. The
 * base constructor reserves two observed fields, which matches the two nested bindings whose
 * changes the implementation handles.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedHeaderInfo;

public abstract class LayoutInventoryDetailedHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LayoutInventoryDetailedHeaderIdBinding idBinding;
    @NonNull
    public final LayoutInventoryDetailedHeaderSubInfoBinding subInfoBinding;

    public InventoryDetailedHeaderInfo mHeaderInfo;
    public Boolean mSelected;

    public LayoutInventoryDetailedHeaderBinding(Object _bindingComponent, View _root
        , ConstraintLayout headerLayout
        , LayoutInventoryDetailedHeaderIdBinding idBinding
        , LayoutInventoryDetailedHeaderSubInfoBinding subInfoBinding
    ) {
        super(_bindingComponent, _root, 2);
        this.headerLayout = headerLayout;
        this.idBinding = idBinding;
        this.subInfoBinding = subInfoBinding;
    }

    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setHeaderInfo(@Nullable InventoryDetailedHeaderInfo HeaderInfo);
}
