/*
 * Declares the views of a linked account row (root layout, icon, toggle switch, description and
 * name texts) and an AccountUserLinkItem field, and inflate builds an instance from the
 * item_sns_account layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.account.AccountUserLinkItem;

public abstract class ItemSnsAccountBinding extends ViewDataBinding {
    public AccountUserLinkItem linkItem;


    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameText;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat toggleSwitch;
  public AccountUserLinkItem mLinkItem;

  /**
   * Keeps each view as a final field; the argument order here differs from the field declaration
   * order, so callers must pass views positionally as listed.
   */
  public ItemSnsAccountBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      AppCompatImageView iconView,
      SwitchCompat toggleSwitch,
      AppCompatTextView descriptionText,
      AppCompatTextView nameText) {
    // The 0 registers no observable local fields, so nothing inside the link item triggers a
    // rebind through this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.toggleSwitch = toggleSwitch;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

    public static ItemSnsAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_sns_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
