/*
 * Abstract binding for the item_account_info_changeable layout. It holds a title view, a
 * description view and the changeableData variable. inflate builds an instance from that layout
 * with the default binding component, and a subclass fills both views from the variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoChangeableData;

public abstract class ItemAccountInfoChangeableBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView descriptionView;

  public final AppCompatTextView titleView;

  /**
   * Set through setVariable in the subclass and read there on each bind.
   */
  public AccountInfoChangeableData mChangeableData;

  public ItemAccountInfoChangeableBinding(View _root, AppCompatTextView descriptionView,
      AppCompatTextView titleView, Object _bindingComponent) {
    // A local field count of 0 means this layout observes no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

    public static ItemAccountInfoChangeableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot have their usual LayoutInflater meaning.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_account_info_changeable, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
