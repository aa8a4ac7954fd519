/*
 * Declares the binding for a top banner item holding one AppCompatImageView, with no data variable
 * declared here. The constructor registers no observable local fields. inflate builds the
 * item_search_result_top_banner layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultTopBannerBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageView bannerView;

  public ItemSearchResultTopBannerBinding(Object _bindingComponent, View _root,
      AppCompatImageView bannerView) {
    super(_bindingComponent, _root, 0);
    this.bannerView = bannerView;
  }

    public static ItemSearchResultTopBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_search_result_top_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
