package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the main list screen's binding; it exposes no views and passes the observed field count
 * straight to the library base.
 */
public abstract class ActivitySnapMainListBinding extends ViewDataBinding {
  public ActivitySnapMainListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
