/*
 * Holds the cancel and confirm buttons and the content layout of the
 * sheet_main_os_notification_setting layout, and inflates that layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SheetMainOsNotificationSettingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final ConstraintLayout contentLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public SheetMainOsNotificationSettingBinding(Object _bindingComponent, View _root,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      ConstraintLayout contentLayout) {
    // Passes 0 local fields because the sheet has no observable values, only views to reach from
    // code.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
  }

    public static SheetMainOsNotificationSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.sheet_main_os_notification_setting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
