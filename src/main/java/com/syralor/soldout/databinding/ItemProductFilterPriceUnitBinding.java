/*
 * Declares the price-unit row's binding: an icon view, a checkable text view and the unit data
 * that the subclass maps onto them. The data is set through setVariable, because no abstract
 * setter is declared here. inflate builds the row from item_product_filter_price_unit using the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterPriceUnitData;

public abstract class ItemProductFilterPriceUnitBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ProductFilterPriceUnitData mUnitData;
    public final AppCompatImageView iconView;
    public final AppCompatCheckedTextView unitText;

    static {
        DEFAULT_VALUE = 0;
    }

  public ItemProductFilterPriceUnitBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView,
      AppCompatCheckedTextView unitText) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.unitText = unitText;
  }

    public static ItemProductFilterPriceUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_price_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
