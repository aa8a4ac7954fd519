/*
 * Abstract binding for a filter list row with an item RecyclerView, two text views and a divider
 * view. It holds a HistorySelectFilterData in mFilterData, for which the base class declares no
 * setter. The concrete class fills that field through setVariable. It reports 0 observable fields
 * to ViewDataBinding. inflate builds the binding from its layout resource with the default
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterData;

public abstract class LayoutHistoryTradeSelectFilterListBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block and not read by this class.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView itemList;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final View divider;
    public HistorySelectFilterData mFilterData;

    static {
        DEFAULT_VALUE = 0;
    }

  public LayoutHistoryTradeSelectFilterListBinding(Object _bindingComponent, View _root,
      RecyclerView itemList, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, View divider) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
  }

    /**
     * Inflates the filter list layout through inflateInternal with DataBindingUtil's default
     * component.
     */
    public static LayoutHistoryTradeSelectFilterListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_history_trade_select_filter_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
