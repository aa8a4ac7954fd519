/*
 * Declares the binding for one preowned care image item; the Impl subclass keeps the bound
 * InventoryPreownedCareImage in mCareImage and loads its image path.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImage;

public abstract class ItemInventoryDetailedPreownedCareImageBinding extends ViewDataBinding {
  public InventoryPreownedCareImage mCareImage;

  public ItemInventoryDetailedPreownedCareImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
