/*
 * Abstract binding for the inventory detail center-info block, exposing its RecyclerView list.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ItemInventoryDetailedCenterInfoBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final RecyclerView centerInfoList;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ItemInventoryDetailedCenterInfoBinding(Object _bindingComponent, View _root,
      RecyclerView centerInfoList) {
    // Passes zero local fields, so nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.centerInfoList = centerInfoList;
  }

    /**
     * Inflates the center-info layout with the default binding component.
     */
    public static ItemInventoryDetailedCenterInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_center_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
