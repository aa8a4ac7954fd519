/*
 * Declares the divider row's binding: it holds the divider view and the margin and hidden values,
 * and leaves their setters to a subclass that records the change and schedules a rebind. inflate
 * builds the row from item_product_filter_normal_divider using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProductFilterNormalDividerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public Integer mMargin;
    public Boolean mHidden;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

  public ItemProductFilterNormalDividerBinding(Object _bindingComponent, View _root, View divider) {
    // The 0 passed to ViewDataBinding means no observable fields are tracked, so only the explicit
    // setters trigger rebinds.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
  }

  public abstract void setMargin(Integer margin);

  public abstract void setHidden(Boolean hidden);

    public static ItemProductFilterNormalDividerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_normal_divider, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
