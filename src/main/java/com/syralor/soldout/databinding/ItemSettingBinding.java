/*
 * Declares the binding for a settings row, which holds its SettingItemData and the label and value
 * text views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.data.SettingItemData;

public abstract class ItemSettingBinding extends ViewDataBinding {
  public static final int allIncludeOffset;

  static {
    allIncludeOffset = 0;
  }

  public SettingItemData settingData;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public ItemSettingBinding(Object _bindingComponent, View _root,
      AppCompatTextView labelText, AppCompatTextView valueText) {
    // Zero observed local fields, so this binding does not watch changes inside the data object.
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
