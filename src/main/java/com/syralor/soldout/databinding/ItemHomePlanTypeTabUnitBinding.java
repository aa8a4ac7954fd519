/*
 * Abstract binding for one unit inside a plan-type tab. It exposes a card view and a label view
 * and keeps the unit's data, and inflate creates it from its layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData;

public abstract class ItemHomePlanTypeTabUnitBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialCardView cardView;

  public final AppCompatTextView labelView;

  public HomePlanTypeTabUnitData mData;

  public ItemHomePlanTypeTabUnitBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatTextView labelView) {
    // Zero observable local fields are registered, so no field-change callbacks reach this
    // binding.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.labelView = labelView;
  }

    public static ItemHomePlanTypeTabUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding that inflateInternal associates with the layout; attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_plan_type_tab_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
