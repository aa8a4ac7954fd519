/*
 * Holds the views of an address-list option sheet, which are an included title binding, a
 * RecyclerView and an option text, and inflates that layout through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetAddressListOptionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LayoutBottomSheetTitleBinding titleBinding;

  public final RecyclerView addressList;

  public final AppCompatTextView optionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SheetAddressListOptionBinding(Object _bindingComponent, View _root,
      LayoutBottomSheetTitleBinding title, RecyclerView addressList,
      AppCompatTextView optionText) {
    // Passes 1 as the local field count, which is the single slot the subclass uses to observe the
    // included title binding.
    super(_bindingComponent, _root, 1);
    this.titleBinding = title;
    this.addressList = addressList;
    this.optionText = optionText;
  }

    public static SheetAddressListOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.sheet_address_list_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
