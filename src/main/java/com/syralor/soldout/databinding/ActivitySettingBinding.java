/*
 * Holds the settings screen's included toolbar binding and reserves one observable slot for it in
 * ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final LayoutCommonToolbarBinding toolbar;

  public ActivitySettingBinding(Object _bindingComponent, View _root,
      LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }
}
