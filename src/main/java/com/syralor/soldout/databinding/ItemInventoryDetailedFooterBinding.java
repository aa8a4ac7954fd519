/*
 * Declares the item binding whose root wraps one included footer layout, exposed as footerLayout.
 * The Impl subclass keeps the bound InventoryDetailedFooterData in mData and sends its inquiry
 * title to that layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedFooterData;

public abstract class ItemInventoryDetailedFooterBinding extends ViewDataBinding {
  public final LayoutInventoryDetailedFooterBinding footerLayout;

  public InventoryDetailedFooterData mData;

  public ItemInventoryDetailedFooterBinding(Object _bindingComponent, View _root,
      LayoutInventoryDetailedFooterBinding footerLayout) {
    // the included layout is the single local field
    super(_bindingComponent, _root, 1);
    this.footerLayout = footerLayout;
  }

    /**
     * Inflates the footer item layout through the default binding component, passing root and
     * attachToRoot straight through.
     */
    public static ItemInventoryDetailedFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
