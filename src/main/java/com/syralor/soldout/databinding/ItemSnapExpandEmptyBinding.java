/*
 * Declares the binding for the empty-state snap list item. It holds the data variable and the
 * binding of the included empty-result layout, and inflates item_snap_expand_empty with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData;

public abstract class ItemSnapExpandEmptyBinding extends ViewDataBinding {

    public static final int layoutIndex = 0;

  public SnapListEmptyData mData;

  public final LayoutResultEmptyBinding resultEmptyBinding;

  /**
   * Passes 1 as the local field count, so the included binding can be observed as local field 0.
   */
  public ItemSnapExpandEmptyBinding(Object _bindingComponent, View _root, LayoutResultEmptyBinding resultEmptyBinding) {
    super(_bindingComponent, _root, 1
    );
    this.resultEmptyBinding = resultEmptyBinding;
  }

    public static ItemSnapExpandEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_expand_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
