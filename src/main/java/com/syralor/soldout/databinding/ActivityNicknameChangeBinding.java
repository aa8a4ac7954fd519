/*
 * Declares the nickname change screen's binding: three included layout bindings and the title text
 * are fixed at construction, while mViewModel is left for the implementation to assign.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.profile.nickname.NicknameChangeViewModel;

public abstract class ActivityNicknameChangeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonBottomButtonBinding bottomButtonLayout;

  @NonNull
  public final LayoutCustomEditTextBinding customEditTextLayout;

  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final AppCompatTextView titleText;

  public NicknameChangeViewModel mViewModel;

  public ActivityNicknameChangeBinding(Object _bindingComponent, View _root,
      LayoutCommonBottomButtonBinding bottomButtonLayout,
      LayoutCustomEditTextBinding customEditTextLayout, LayoutCommonToolbarBinding commonToolbar,
      AppCompatTextView titleText) {
    // Seven local observable ids are reserved, one for each case of the implementation's
    // onFieldChange: four LiveData values and three included bindings.
    super(_bindingComponent, _root, 7);
    this.bottomButtonLayout = bottomButtonLayout;
    this.customEditTextLayout = customEditTextLayout;
    this.commonToolbar = commonToolbar;
    this.titleText = titleText;
  }
}
