/*
 * Holds the two text views of a layout that shows an InventoryDetailedDeprivationRequestInfo; the
 * subclass's setRequestInfo stores the value in mRequestInfo, and its rebind writes the display
 * round date into descriptionView and shows or hides both views together.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationRequestInfo;

public abstract class LayoutInventoryDetailedDeprivationCenterUsageBinding extends ViewDataBinding {
  /**
   * May be null, which makes the subclass's rebind hide both views.
   */
  public InventoryDetailedDeprivationRequestInfo mRequestInfo;

  public final AppCompatTextView descriptionView;

  public final AppCompatTextView reasonView;

  /**
   * Takes descriptionView before reasonView, so callers pass views by position in that order.
   */
  public LayoutInventoryDetailedDeprivationCenterUsageBinding(Object _bindingComponent,
      View _root, AppCompatTextView descriptionView,
      AppCompatTextView reasonView) {
    super(_bindingComponent, _root, 0);
    this.descriptionView = descriptionView;
    this.reasonView = reasonView;
  }

  public abstract void setRequestInfo(InventoryDetailedDeprivationRequestInfo requestInfo);
}
