/*
 * Declares the item binding whose root wraps one included header layout, exposed as headerLayout.
 * The Impl subclass keeps the bound InventoryDetailedHeaderData in mData and passes its header
 * info to that layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedHeaderData;

public abstract class ItemInventoryDetailedHeaderBinding extends ViewDataBinding {
  public final LayoutInventoryDetailedHeaderBinding headerLayout;

  public InventoryDetailedHeaderData mData;

  public ItemInventoryDetailedHeaderBinding(Object _bindingComponent, View _root,
      LayoutInventoryDetailedHeaderBinding headerLayout) {
    // the included layout is the single local field
    super(_bindingComponent, _root, 1);
    this.headerLayout = headerLayout;
  }

    /**
     * Inflates the header item layout through the default binding component, passing root and
     * attachToRoot straight through.
     */
    public static ItemInventoryDetailedHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
