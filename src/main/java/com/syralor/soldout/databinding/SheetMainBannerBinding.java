/*
 * Base for a main banner sheet binding that has no view fields; the caller chooses the local field
 * count.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SheetMainBannerBinding extends ViewDataBinding {
  public SheetMainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
