/*
 * Holds the tooltip text view and provides inflate, which builds the tooltip layout through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeProductsTooltipBinding extends ViewDataBinding {
  /**
   * Zero observable fields, the same as the literal 0 the constructor passes to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final AppCompatTextView tooltipText;

  public LayoutHomeProductsTooltipBinding(Object _bindingComponent, View _root,
      AppCompatTextView tooltipText) {
    super(_bindingComponent, _root, 0);
    this.tooltipText = tooltipText;
  }

    public static LayoutHomeProductsTooltipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_home_products_tooltip, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
