/*
 * Declares a bank list row holding an icon image, a name text and a mutable bankItem that
 * subclasses can bind. inflate builds it from item_bank_list with the default binding component.
 * DEFAULT_VALUE is set to 0 in the static block, and the base is told to observe no local fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.BankListItem;

public abstract class ItemBankListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public BankListItem bankItem;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemBankListBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconImage, AppCompatTextView nameText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

    public static ItemBankListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_bank_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
