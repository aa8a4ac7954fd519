/*
 * Implements the ViewBinding interface with only its required getRoot accessor and no view fields
 * or state.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerHistoryDetailedOrderPaymentBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
