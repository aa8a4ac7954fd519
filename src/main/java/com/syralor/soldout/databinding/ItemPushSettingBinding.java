/*
 * Declares the push-setting row's binding: a root layout, a switch, and title and description text
 * views, plus two fields that hold a PushSettingItemData. The views are fixed at construction and
 * exposed as final fields. inflate builds the row from item_push_setting using the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingItemData;

public abstract class ItemPushSettingBinding extends ViewDataBinding {
    public PushSettingItemData mItem;

    public static final int DEFAULT_VALUE;
    public PushSettingItemData mSettingItem;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat switchView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;

    static {
        DEFAULT_VALUE = 0;
    }

  public ItemPushSettingBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      SwitchCompat switchView,
      AppCompatTextView titleView,
      AppCompatTextView descriptionView) {
    // The 0 means no observable fields are tracked, so view updates depend on explicit rebinds.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

    public static ItemPushSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_push_setting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
