/*
 * Declares the address list option row with its single optionText view. inflate builds it from
 * item_address_list_option using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressListOptionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView optionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemAddressListOptionBinding(Object _bindingComponent, View _root,
      AppCompatTextView optionText) {
    // 0 is the number of local fields the base observes.
    super(_bindingComponent, _root, 0);
    this.optionText = optionText;
  }

    public static ItemAddressListOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_address_list_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
