/*
 * Base binding for the Syralor fail screen that exposes its button and included toolbar. The 1
 * given to the base constructor is its count of observable local fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySyralorFailBinding extends ViewDataBinding {
  public final AppCompatButton button;
  public final LayoutCommonToolbarBinding toolbar;

  public ActivitySyralorFailBinding(Object _bindingComponent, View _root,
      AppCompatButton button, LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.toolbar = toolbar;
  }
}
