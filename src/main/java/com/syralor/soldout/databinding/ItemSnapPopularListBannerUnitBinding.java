/*
 * Declares the binding for one banner in the popular list, holding the banner item to show. Unlike
 * the sibling bindings it keeps no view fields and lets the subclass pass the local field count;
 * inflate loads the banner unit layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.BannerListItem;

public abstract class ItemSnapPopularListBannerUnitBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ItemSnapPopularListBannerUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public BannerListItem mBannerItem;

    public static ItemSnapPopularListBannerUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_popular_list_banner_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
