/*
 * Declares the icon view and two bindable values for a personal-section tab: a nullable Boolean
 * selected flag and a String label. setSelected and setLabel are abstract here and implemented in
 * ItemHomePersonalTabBindingImpl. inflate builds the binding from item_home_personal_tab.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomePersonalTabBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Only iconView is held by this base class, and the local field count is fixed at 0.
   */
  public ItemHomePersonalTabBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }

  @NonNull
  public final AppCompatImageView iconView;

  @Nullable
  public Boolean selected;

  @Nullable
  public String label;

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setLabel(@Nullable String label);

    public static ItemHomePersonalTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_personal_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
