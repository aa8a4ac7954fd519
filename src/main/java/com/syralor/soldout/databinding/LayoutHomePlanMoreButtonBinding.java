/*
 * Base binding for a layout with no variables and no view references; it only forwards the local
 * field count to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomePlanMoreButtonBinding extends ViewDataBinding {
  public LayoutHomePlanMoreButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
