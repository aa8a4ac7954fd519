/*
 * Declares a filter tab's binding: an icon view, a title view, and the title and selected values
 * with abstract setters. The subclass records which value changed and applies it in its next
 * binding pass. inflate builds the tab from item_product_filter_tab using the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductFilterTabBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public String mTitle;
    public Boolean mSelected;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

  public ItemProductFilterTabBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView,
      AppCompatTextView titleView) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setTitle(String title);

    public static ItemProductFilterTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
