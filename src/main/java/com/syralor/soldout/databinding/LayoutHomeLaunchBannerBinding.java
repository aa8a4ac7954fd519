/*
 * Declares the banner binding: two buttons, several layout containers and an image view, plus
 * title and subtitle strings that the subclass turns into the button labels. Each setter stores
 * its string and schedules a rebind. The buttons are the only views whose content the binding
 * sets.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutHomeLaunchBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Latest title from setTitle; a null or empty value makes the first button show its fallback
   * label.
   */
  public String mTitle;

  /**
   * Latest subtitle from setSubtitle, with the same fallback rule for the second button.
   */
  public String mSubtitle;

  public LayoutHomeLaunchBannerBinding(Object _bindingComponent, View _root,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout containerLayout,
      ShapeableImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Inflates layout_home_launch_banner with the default binding component.
     */
    public static LayoutHomeLaunchBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_home_launch_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
