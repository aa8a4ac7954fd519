/*
 * Declares the item binding whose root wraps one included preowned condition layout, exposed as
 * conditionLayout; it declares no bound variable of its own.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInventoryDetailedPreownedConditionBinding extends ViewDataBinding {
  public final LayoutInventoryDetailedPreownedConditionBinding conditionLayout;

  public ItemInventoryDetailedPreownedConditionBinding(Object _bindingComponent, View _root,
      LayoutInventoryDetailedPreownedConditionBinding conditionLayout) {
    // the included layout is the single local field
    super(_bindingComponent, _root, 1);
    this.conditionLayout = conditionLayout;
  }

    /**
     * Inflates the condition item layout through the default binding component, passing root and
     * attachToRoot through unchanged.
     */
    public static ItemInventoryDetailedPreownedConditionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_preowned_condition, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
