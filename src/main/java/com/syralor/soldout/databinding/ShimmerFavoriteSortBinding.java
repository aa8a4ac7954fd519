/*
 * Declares an abstract data-binding base that adds nothing of its own and forwards its constructor
 * arguments unchanged to ViewDataBinding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerFavoriteSortBinding extends ViewDataBinding {
  public ShimmerFavoriteSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
