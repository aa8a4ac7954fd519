/*
 * Declares the binding for a blackbox footer item that wraps an included footer binding and holds
 * a HomeGnbBlackboxData variable. The parent is told of one observable local field, which the
 * subclass watches at index 0 for the included footer. inflate builds an instance from the
 * item_home_gnb_blackbox_footer layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxData;

public abstract class ItemHomeGnbBlackboxFooterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HomeGnbBlackboxData mData;

  public final LayoutHomeFooterBinding footerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHomeGnbBlackboxFooterBinding(Object _bindingComponent, View _root,
     LayoutHomeFooterBinding footerLayout) {
    super(_bindingComponent, _root, 1);
    this.footerLayout = footerLayout;
  }

    public static ItemHomeGnbBlackboxFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_gnb_blackbox_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
