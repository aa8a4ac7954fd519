/*
 * Implements ViewBinding for the contents custom tab item, with getRoot as its only member.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemContentsCustomTabBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
