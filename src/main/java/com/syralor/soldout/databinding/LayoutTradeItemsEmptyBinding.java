/*
 * Declares the binding type for the trade-items empty-state layout. The layout wraps an included
 * LayoutResultEmptyBinding and carries a TradeItemsEmptyData holder whose report info the subclass
 * copies into the included binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsEmptyData;

public abstract class LayoutTradeItemsEmptyBinding extends ViewDataBinding {
   public LayoutTradeItemsEmptyBinding(Object _bindingComponent, View _root, LayoutResultEmptyBinding resultEmpty) {
      // One observed local field, used by the subclass for the included resultEmpty binding so its
      // changes reach onFieldChange.
      super(_bindingComponent, _root, 1);
      this.resultEmpty = resultEmpty;
   }

   public static final int DEFAULT_FLAGS;
   public final LayoutResultEmptyBinding resultEmpty;
   /**
    * Set through setVariable under id 78. Its getEmptyData result supplies the title, message,
    * description and button text of resultEmpty.
    */
   public TradeItemsEmptyData emptyData;

   static {
      DEFAULT_FLAGS = 0;
   }

    public static LayoutTradeItemsEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_trade_items_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
