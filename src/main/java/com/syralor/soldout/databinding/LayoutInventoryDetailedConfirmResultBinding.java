/*
 * Base type for a confirm-result layout. It exposes the title view and two included bindings, one
 * for outside images and one for details, plus the result variable that implementations spread
 * across them. The constructor declares two observed local fields, which the implementation uses
 * for the two included bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult;

public abstract class LayoutInventoryDetailedConfirmResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInventoryDetailedConfirmResultDetailBinding detailLayout;

  @NonNull
  public final LayoutInventoryDetailedConfirmResultOutsideBinding outsideLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public InventoryDetailedConfirmResult mResult;

  public LayoutInventoryDetailedConfirmResultBinding(Object _bindingComponent, View _root,
      LayoutInventoryDetailedConfirmResultDetailBinding detailLayout,
      LayoutInventoryDetailedConfirmResultOutsideBinding outsideLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, 2);
    this.detailLayout = detailLayout;
    this.outsideLayout = outsideLayout;
    this.titleText = titleText;
  }

  public abstract void setResult(@Nullable InventoryDetailedConfirmResult result);
}
