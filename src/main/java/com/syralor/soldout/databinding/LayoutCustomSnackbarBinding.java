/*
 * Declares the bound views and the title and subtitle values of the snackbar layout, leaving
 * setTitle and setSubtitle to the subclass that rebinds the views. inflate builds the layout with
 * no parent, unattached, using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomSnackbarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final AppCompatTextView subtitleView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public String title;

  public String subtitle;

  public LayoutCustomSnackbarBinding(View _root, AppCompatImageView iconView,
      AppCompatTextView subtitleView, AppCompatTextView titleView, Object _bindingComponent) {
    // Local field count 0: no observable values are tracked, so updates reach the views only
    // through the setters.
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

    public static LayoutCustomSnackbarBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_custom_snackbar, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
