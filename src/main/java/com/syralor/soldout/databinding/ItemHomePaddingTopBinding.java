/*
 * Base binding for the top-padding home item. It exposes no views or variables and inflates
 * item_home_padding_top with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePaddingTopBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Unlike the sibling bindings, the local field count is a parameter passed straight through
   * rather than fixed at 0.
   */
  public ItemHomePaddingTopBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public static ItemHomePaddingTopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_padding_top, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
