/*
 * Declares a list row that shows an empty-result panel. It keeps a handle on the nested
 * empty-result binding and on the SnapProductSearchEmptyData to show, and it inflates the row
 * layout. ItemSnapProductSearchPreListEmptyBindingImpl does the actual binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyData;

public abstract class ItemSnapProductSearchPreListEmptyBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LayoutResultEmptyBinding layoutResultEmpty;

  public SnapProductSearchEmptyData mEmptyData;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSnapProductSearchPreListEmptyBinding(Object _bindingComponent, View _root,
      LayoutResultEmptyBinding layoutResultEmpty) {
    // The count 1 reserves one observed local field, which the subclass uses for the nested
    // empty-result binding as local id 0.
    super(_bindingComponent, _root, 1);
    this.layoutResultEmpty = layoutResultEmpty;
  }

    public static ItemSnapProductSearchPreListEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the row to root, while false lets root
        // only supply layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_product_search_pre_list_empty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
