/*
 * Declares the binding for a trend-report tab item with an icon and a label. The label and icon
 * URL values are set through abstract setters that the implementation uses to mark them for
 * rebinding. inflate builds it through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrendReportTabBinding extends ViewDataBinding {
  public static final int NO_ID;

  public final AppCompatImageView iconView;

  public final AppCompatTextView labelView;

  /**
   * The last label passed to setLabel. The implementation reads it during binding.
   */
  public String label;

  /**
   * The image address for the tab icon. An empty or null value hides the icon.
   */
  public String iconUrl;

  static {
    NO_ID = 0;
  }

  public ItemTrendReportTabBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView labelView) {
    // Zero observable local fields, because both values are plain strings.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setLabel(String label);

  public abstract void setIconUrl(String iconUrl);

    public static ItemTrendReportTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trend_report_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
