/*
 * Declares the single image view and the SnapListItemData field for the collapsed list item, and
 * inflate builds it from the item_snap_target_list_collapse layout with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData;

public abstract class ItemSnapTargetListCollapseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageView collapseView;
  /**
   * Written by the implementation's setVariable along with dirty bit 0x1.
   */
  public SnapListItemData mItem;

  public ItemSnapTargetListCollapseBinding(Object _bindingComponent, View _root, AppCompatImageView collapseView) {
    // 0 observable local fields, so only setVariable or invalidateAll schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.collapseView = collapseView;
  }

    public static ItemSnapTargetListCollapseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_target_list_collapse, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
