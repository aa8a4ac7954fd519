/*
 * Base type for the recent-products section row: it exposes an included header binding and a
 * RecyclerView, and inflates item_searching_recent_product with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSearchingRecentProductBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LayoutSearchingInitHeaderBinding initHeader;
    public final RecyclerView recyclerView;

  public ItemSearchingRecentProductBinding(Object _bindingComponent, View _root,
      LayoutSearchingInitHeaderBinding initHeader, RecyclerView recyclerView) {
    // The 1 is the number of observed local fields; slot 0 is the included header, which the
    // subclass's onFieldChange watches.
    super(_bindingComponent, _root, 1);
    this.initHeader = initHeader;
    this.recyclerView = recyclerView;
   }

    /**
     * Returns the concrete binding for the inflated layout, optionally attached to root.
     */
    public static ItemSearchingRecentProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_recent_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
