/*
 * Declares the item binding whose root wraps one included request layout, exposed as
 * requestLayout. The Impl subclass stores the bound InventoryDetailedDeprivationData in mData and
 * feeds it to that layout.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedDeprivationData;

public abstract class ItemInventoryDetailedDeprivationRequestInfoBinding extends ViewDataBinding {
  public final LayoutInventoryDetailedDeprivationRequestBinding requestLayout;

  public InventoryDetailedDeprivationData mData;

  public ItemInventoryDetailedDeprivationRequestInfoBinding(Object _bindingComponent, View _root,
      LayoutInventoryDetailedDeprivationRequestBinding requestLayout) {
    // the included layout is the single local field
    super(_bindingComponent, _root, 1);
    this.requestLayout = requestLayout;
  }

    /**
     * Inflates the item layout with the data binding library's default component; passing
     * attachToRoot false leaves adding the view to the caller.
     */
    public static ItemInventoryDetailedDeprivationRequestInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_deprivation_request_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
