/*
 * Base type for the recent-search-words section row: it exposes an included header binding and a
 * RecyclerView, and inflates item_searching_recent_word with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSearchingRecentWordBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LayoutSearchingInitHeaderBinding initHeader;
    public final RecyclerView recyclerView;

  public ItemSearchingRecentWordBinding(Object _bindingComponent, View _root,
      LayoutSearchingInitHeaderBinding initHeader, RecyclerView recyclerView) {
    // The 1 is the observed local field count; slot 0 is the included header.
    super(_bindingComponent, _root, 1);
    this.initHeader = initHeader;
    this.recyclerView = recyclerView;
   }

    /**
     * Inflates the layout and returns its concrete binding, optionally attached to root.
     */
    public static ItemSearchingRecentWordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_recent_word, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
