/*
 * Abstract binding for the empty-state row of the home list, which wraps an included common empty
 * layout. The subclass passes the title of mEmptyData to that layout, and inflate builds the row
 * from item_home_empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeEmptyData;

public abstract class ItemHomeEmptyBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public HomeEmptyData mEmptyData;

  public final LayoutCommonEmptyBinding emptyLayout;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemHomeEmptyBinding(Object _bindingComponent, View _root,
      LayoutCommonEmptyBinding emptyLayout) {
    // One observed local field, used as slot 0 to track changes in emptyLayout.
    super(_bindingComponent, _root, 1);
    this.emptyLayout = emptyLayout;
  }

    public static ItemHomeEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
