/*
 * Declares the tag chip's binding: the root ConstraintLayout, a tagLabel text view and the filter
 * data that the subclass renders into them. No abstract setter is declared, so the data reaches
 * the subclass only through setVariable. inflate builds the chip from
 * item_product_filter_normal_tag using the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData;

public abstract class ItemProductFilterNormalTagBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ProductFilterBaseData mFilterData;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tagLabel;

    static {
        DEFAULT_VALUE = 0;
    }

  public ItemProductFilterNormalTagBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      AppCompatTextView tagLabel) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tagLabel = tagLabel;
  }

    public static ItemProductFilterNormalTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_product_filter_normal_tag, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
