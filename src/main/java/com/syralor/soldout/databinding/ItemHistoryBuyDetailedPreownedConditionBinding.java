/*
 * Abstract data binding for the pre-owned condition row; it holds only the binding of an included
 * condition layout and declares no variable of its own. inflate builds it from
 * item_history_buy_detailed_preowned_condition with DataBindingUtil's default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryBuyDetailedPreownedConditionBinding extends ViewDataBinding {
  public static final int INIT_VALUE;

  public final LayoutHistoryDetailedPreownedConditionBinding conditionBinding;

  static {
    INIT_VALUE = 0;
  }

  public ItemHistoryBuyDetailedPreownedConditionBinding(Object _bindingComponent, View _root,
      LayoutHistoryDetailedPreownedConditionBinding conditionBinding) {
    // This keeps one observed local field, for the included binding.
    super(_bindingComponent, _root, 1);
    this.conditionBinding = conditionBinding;
  }

    public static ItemHistoryBuyDetailedPreownedConditionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_preowned_condition, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
