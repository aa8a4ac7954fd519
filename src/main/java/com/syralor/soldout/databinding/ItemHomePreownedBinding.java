/*
 * Abstract binding for the pre-owned section. It holds a list view, an included title binding and
 * the section data, and is inflated from its layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedData;

public abstract class ItemHomePreownedBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final RecyclerView listView;

  public HomePreownedData mData;

  /**
   * Nested binding for the included title layout; the implementation passes it the title text and
   * a visibility flag.
   */
  public final LayoutHomeItemTitleBinding titleBinding;

  public ItemHomePreownedBinding(Object _bindingComponent, View _root,
      LayoutHomeItemTitleBinding titleBinding, RecyclerView listView) {
    // Reserves one local field slot for change events from the included title binding.
    super(_bindingComponent, _root, 1);
    this.listView = listView;
    this.titleBinding = titleBinding;
  }

    public static ItemHomePreownedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_preowned, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
