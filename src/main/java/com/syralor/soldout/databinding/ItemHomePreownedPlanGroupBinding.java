/*
 * Abstract binding for a pre-owned plan group item. It wraps an included search-result binding for
 * one plan and keeps the group data, and inflate creates it from its layout with the default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedPlanGroupData;

public abstract class ItemHomePreownedPlanGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public HomePreownedPlanGroupData mData;

  /**
   * Nested binding for the included plan layout, exposed so callers can reach its views.
   */
  public final LayoutSearchResultPreownedBinding planBinding;

  public ItemHomePreownedPlanGroupBinding(Object _bindingComponent, View _root,
      LayoutSearchResultPreownedBinding planBinding) {
    // Reserves one observable local field slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.planBinding = planBinding;
  }

    public static ItemHomePreownedPlanGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_preowned_plan_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
