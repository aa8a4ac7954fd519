/*
 * Abstract binding for the footer row of the home list: an included footer layout plus a footer
 * view. mFooterData supplies what the subclass passes to the included layout, and inflate builds
 * the row from item_home_footer.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeFooterData;

public abstract class ItemHomeFooterBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public HomeFooterData mFooterData;

  public final LayoutHomeFooterBinding footerLayout;

  public final View footerView;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemHomeFooterBinding(Object _bindingComponent, View _root,
      LayoutHomeFooterBinding footerLayout, View footerView) {
    // One observed local field, which the subclass uses as slot 0 for footerLayout.
    super(_bindingComponent, _root, 1);
    this.footerLayout = footerLayout;
    this.footerView = footerView;
  }

    public static ItemHomeFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
