/*
 * Declares the point panel binding, which exposes only a RollingTextView for the point value and
 * has no variables or observed fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yy.mobile.rollingtextview.RollingTextView;

public abstract class LayoutMypagePointBinding
  extends ViewDataBinding {
  public final RollingTextView pointView;
  
  public LayoutMypagePointBinding(Object bindingComponent, View root, RollingTextView pointView) {
    super(bindingComponent, root, 0);
    this.pointView = pointView;
  }
}
