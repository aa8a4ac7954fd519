/*
 * Abstract base for a list cell that wraps an included trade-banner layout: it keeps the
 * PreownedListBannerData variable and the nested span binding. It passes 1 local field to
 * ViewDataBinding, which the subclass uses to watch the included binding. inflate builds it from
 * item_preowned_list_unit_banner with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListBannerData;

public abstract class ItemPreownedListUnitBannerBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public PreownedListBannerData mData;

  public final ItemTradeItemsBannerSpan2Binding spanBinding;

  static {
    DEFAULT_ID = 0;
  }

  public ItemPreownedListUnitBannerBinding(Object _bindingComponent, View _root,
      ItemTradeItemsBannerSpan2Binding spanBinding) {
    super(_bindingComponent, _root, 1);
    this.spanBinding = spanBinding;
  }

    public static ItemPreownedListUnitBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_list_unit_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
