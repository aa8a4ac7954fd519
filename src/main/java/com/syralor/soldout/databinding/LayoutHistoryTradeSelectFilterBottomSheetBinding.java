/*
 * Abstract binding for a bottom sheet that holds two buttons, a LinearLayout container, an
 * included title layout and a filter RecyclerView. It also carries a title string set through the
 * abstract setTitle. It reports 1 observable field to the base class. inflate builds the binding
 * from its layout resource with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHistoryTradeSelectFilterBottomSheetBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final LinearLayout container;
    /**
     * Latest title handed to setTitle; subclasses read it during a binding pass.
     */
    public String mTitle;
    public final LayoutBottomSheetTitleBinding titleLayout;
    public final RecyclerView filterList;

    static {
        DEFAULT_VALUE = 0;
    }

  public LayoutHistoryTradeSelectFilterBottomSheetBinding(Object _bindingComponent, View _root
      , AppCompatButton firstButton, AppCompatButton secondButton, LinearLayout container,
      LayoutBottomSheetTitleBinding titleLayout, RecyclerView filterList) {
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
    this.titleLayout = titleLayout;
    this.filterList = filterList;
  }
    public abstract void setTitle(String Title);

    /**
     * Inflates the bottom sheet layout through inflateInternal with DataBindingUtil's default
     * component, passing root and attachToRoot to the inflater unchanged.
     */
    public static LayoutHistoryTradeSelectFilterBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_history_trade_select_filter_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
