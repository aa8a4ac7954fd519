/*
 * Base type for one recent-product tile: it holds the image and label views and the
 * ProductResponse variable mProduct, and inflates item_searching_recent_product_unit with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.common.ProductResponse;

public abstract class ItemSearchingRecentProductUnitBinding extends ViewDataBinding {
  public static final int NONE = 0;
  /**
   * Written by the subclass's setVariable and read once per bind pass.
   */
  public ProductResponse mProduct;
  public final AppCompatImageView productImage;
  public final AppCompatTextView labelText;

  public ItemSearchingRecentProductUnitBinding(Object _bindingComponent, View _root,
      AppCompatImageView productImage, AppCompatTextView labelText) {
    // The 0 means this layout observes no local fields, so only setVariable and invalidateAll
    // trigger rebinds.
    super(_bindingComponent, _root, 0);
    this.productImage = productImage;
    this.labelText = labelText;
    }

    public static ItemSearchingRecentProductUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_searching_recent_product_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
