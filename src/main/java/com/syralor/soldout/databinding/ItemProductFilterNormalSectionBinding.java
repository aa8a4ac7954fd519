/*
 * Declares the section row's binding: a title view, a value view and a placeholder view, plus the
 * filter data and a selected flag that the subclass turns into text and visibility. Only
 * setSelected is declared abstract, so the filter data reaches the subclass through setVariable.
 * inflate builds the row from item_product_filter_normal_section using the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData;

public abstract class ItemProductFilterNormalSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ProductFilterBaseData mFilterData;
    public Boolean mSelected;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final View placeholder;

    static {
        DEFAULT_VALUE = 0;
    }

  public ItemProductFilterNormalSectionBinding(Object _bindingComponent, View _root, AppCompatTextView titleView,
      AppCompatTextView valueView, View placeholder) {
    // The 0 means no observable fields are tracked; rebinds come only from the setters.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
    this.placeholder = placeholder;
  }

  public abstract void setSelected(Boolean selected);

    public static ItemProductFilterNormalSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_normal_section, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
