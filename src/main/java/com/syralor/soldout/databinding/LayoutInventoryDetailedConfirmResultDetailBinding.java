/*
 * Base type for the detail part of a confirm result. It holds the item list and message views and
 * the detail variable. It declares zero observed local fields, so values arrive through its setter
 * rather than by observation.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResultDetail;

public abstract class LayoutInventoryDetailedConfirmResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView messageText;

  public InventoryDetailedConfirmResultDetail mDetail;

  public LayoutInventoryDetailedConfirmResultDetailBinding(Object _bindingComponent, View _root,
      RecyclerView itemList, AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.messageText = messageText;
  }

  public abstract void setDetail(@Nullable InventoryDetailedConfirmResultDetail detail);
}
