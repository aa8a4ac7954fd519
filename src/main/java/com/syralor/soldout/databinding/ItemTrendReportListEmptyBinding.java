/*
 * Declares the binding for the empty-state row of the trend report list, which holds a nested
 * result-empty layout binding. inflate creates the concrete binding through the shared default
 * binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTrendReportListEmptyBinding extends ViewDataBinding {
  public static final int NO_ID;

  /**
   * The binding of the included empty-result layout, exposed so callers can reach its views.
   */
  public final LayoutResultEmptyBinding resultEmptyBinding;

  static {
    NO_ID = 0;
  }

  public ItemTrendReportListEmptyBinding(Object _bindingComponent, View _root,
      LayoutResultEmptyBinding resultEmptyBinding) {
    // One observable local field is declared, and the implementation treats slot 0 as the included
    // binding.
    super(_bindingComponent, _root, 1);
    this.resultEmptyBinding = resultEmptyBinding;
  }

    public static ItemTrendReportListEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trend_report_list_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
