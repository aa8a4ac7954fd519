/*
 * Implements ViewBinding with no views or state; getRoot returns null.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutBottomNavigationBadgeBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
