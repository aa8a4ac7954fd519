/*
 * Satisfies ViewBinding for the batch-change tooltip, and getRoot returns null rather than a view.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutBatchChangeTooltipBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
