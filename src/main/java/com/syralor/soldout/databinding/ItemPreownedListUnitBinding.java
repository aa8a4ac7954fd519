/*
 * Abstract base for a list cell that wraps the included two-column item layout: it keeps the
 * PreownedListItemData variable and the nested ItemPreownedListSpan2Binding. The 1 passed to
 * ViewDataBinding is the local field the subclass uses to watch that child. inflate builds it from
 * item_preowned_list_unit with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListItemData;

public abstract class ItemPreownedListUnitBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public PreownedListItemData mData;

  public final ItemPreownedListSpan2Binding spanBinding;

  static {
    DEFAULT_ID = 0;
  }

  public ItemPreownedListUnitBinding(Object _bindingComponent, View _root,
      ItemPreownedListSpan2Binding spanBinding) {
    super(_bindingComponent, _root, 1);
    this.spanBinding = spanBinding;
  }

    public static ItemPreownedListUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_preowned_list_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
