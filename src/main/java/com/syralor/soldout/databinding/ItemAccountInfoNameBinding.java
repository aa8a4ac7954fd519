/*
 * Abstract binding for the item_account_info_name layout. It holds one text view and the nameData
 * variable, and inflate builds it with the default binding component so a subclass can bind the
 * name.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoNameData;

public abstract class ItemAccountInfoNameBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView nameView;

  /**
   * Assigned through setVariable in the subclass.
   */
  public AccountInfoNameData mNameData;

  public ItemAccountInfoNameBinding(Object _bindingComponent, View _root,
      AppCompatTextView nameView) {
    // A local field count of 0 means no observable field is tracked.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
  }

    public static ItemAccountInfoNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's usual meaning.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_account_info_name, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
