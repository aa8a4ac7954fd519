/*
 * Declares the gate binding's two fields, a toolbar include and a list, which
 * ActivitySimplePaymentManagementGateBindingImpl fills from its slot array.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySimplePaymentManagementGateBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCommonToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
  public ActivitySimplePaymentManagementGateBinding(Object _bindingComponent, View _root
        ,LayoutCommonToolbarBinding toolbar
        ,RecyclerView recyclerView
        ) {
        // The third argument is the number of observed slots, 1, matching the single toolbar slot.
        super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
