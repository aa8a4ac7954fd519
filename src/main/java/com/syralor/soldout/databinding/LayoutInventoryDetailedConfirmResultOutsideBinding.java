/*
 * Holds the two views of a layout that shows one InventoryDetailedConfirmImage as a title text and
 * an image list; the subclass implements setConfirmImage to store the value in mConfirmImage and
 * schedule a rebind of both views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmImage;

public abstract class LayoutInventoryDetailedConfirmResultOutsideBinding extends ViewDataBinding {
  /**
   * Last value passed to setConfirmImage, read only when the subclass rebinds; null is allowed and
   * makes the rebind hide both the text view and the list.
   */
  public InventoryDetailedConfirmImage mConfirmImage;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  public LayoutInventoryDetailedConfirmResultOutsideBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setConfirmImage(InventoryDetailedConfirmImage confirmImage);
}
