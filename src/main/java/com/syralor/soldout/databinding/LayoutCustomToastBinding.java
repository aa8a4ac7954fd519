/*
 * Declares the message value of the toast layout and the abstract setMessage the subclass uses to
 * rebind it; inflate builds the layout with no parent, unattached, using the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomToastBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public String message;

  public LayoutCustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(String message);

    public static LayoutCustomToastBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_custom_toast, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
