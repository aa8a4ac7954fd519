/*
 * Abstract binding for the item_account_info_id layout. It exposes an icon view, textView,
 * visibilityView and the idData variable, and inflate builds it with the default binding
 * component. A subclass puts the SNS type into the icon, the id into textView and the
 * disabled-user flag into visibilityView.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoIDData;

public abstract class ItemAccountInfoIdBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatImageView iconView;

  public final AppCompatTextView textView;

  public final AppCompatTextView visibilityView;

  /**
   * Assigned through setVariable in the subclass.
   */
  public AccountInfoIDData mIdData;

  public ItemAccountInfoIdBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView textView, AppCompatTextView visibilityView) {
    // A local field count of 0 means nothing here is observed for changes.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
    this.visibilityView = visibilityView;
  }

    public static ItemAccountInfoIdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's usual meaning.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_account_info_id, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
