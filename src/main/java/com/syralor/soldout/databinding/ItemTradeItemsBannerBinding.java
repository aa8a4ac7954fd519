/*
 * Declares a banner item binding that wraps two included layouts, a span-2 and a span-3 banner
 * binding, plus the TradeItemsBannerData field; inflate builds it from the item_trade_items_banner
 * layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBannerData;

public abstract class ItemTradeItemsBannerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final ItemTradeItemsBannerSpan2Binding span2Binding;
    public final ItemTradeItemsBannerSpan3Binding span3Binding;
  public TradeItemsBannerData mBannerData;

  public ItemTradeItemsBannerBinding(Object _bindingComponent, View _root, ItemTradeItemsBannerSpan2Binding span2Binding,
      ItemTradeItemsBannerSpan3Binding span3Binding) {
    // Reserves 2 observable local fields, ids 0 and 1 in the implementation's onFieldChange, one
    // per included binding.
    super(_bindingComponent, _root, 2);
    this.span2Binding = span2Binding;
    this.span3Binding = span3Binding;
  }

    public static ItemTradeItemsBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_trade_items_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
