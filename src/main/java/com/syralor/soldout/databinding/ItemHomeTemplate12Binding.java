/*
 * Holds the single RecyclerView of the item_home_template_12 layout and inflates that layout
 * through ViewDataBinding with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeTemplate12Binding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemHomeTemplate12Binding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero observed fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

    public static ItemHomeTemplate12Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for that layout.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_12, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
