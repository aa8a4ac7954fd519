/*
 * Declares the binding for the preowned and care image section. It holds a care container, two
 * lists, and the two InventoryPreownedCareImages values kept in mCareImages and mPreownedImages.
 * The Impl subclass marks which half to rebind when either value is set through its abstract
 * setter.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImages;

public abstract class ItemInventoryDetailedPreownedCareImagesBinding extends ViewDataBinding {
  public final LinearLayoutCompat careContainer;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public InventoryPreownedCareImages mCareImages;

  public InventoryPreownedCareImages mPreownedImages;

  public ItemInventoryDetailedPreownedCareImagesBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat careContainer, RecyclerView firstList, RecyclerView secondList) {
    // Local field count 0: neither variable is observed for changes, so updates arrive only
    // through the setters.
    super(_bindingComponent, _root, 0);
    this.careContainer = careContainer;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setCareImages(InventoryPreownedCareImages careImages);

  public abstract void setPreownedImages(InventoryPreownedCareImages preownedImages);

    public static ItemInventoryDetailedPreownedCareImagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_preowned_care_images, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
