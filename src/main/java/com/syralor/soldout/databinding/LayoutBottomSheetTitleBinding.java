/*
 * Declares the binding for a bottom-sheet header with an icon, a title, a description and a
 * divider. Title and description are plain strings set through the abstract setters. The
 * implementation decides the visibility of each view from them.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomSheetTitleBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView descriptionView;

  public final View divider;

  /**
   * The header title. An empty or null title hides the title view and shows the icon.
   */
  public String title;

  /**
   * The header description. The implementation also updates it from text typed into the
   * description view.
   */
  public String description;

  public LayoutBottomSheetTitleBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView descriptionView,
      View divider) {
    // Zero observable local fields, because both values are plain strings.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setTitle(String title);

  public abstract void setDescription(String description);
}
