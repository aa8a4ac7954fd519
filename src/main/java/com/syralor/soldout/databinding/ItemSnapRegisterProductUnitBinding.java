/*
 * Declares the views and the SnapRegisterProductItemData field that the product row implementation
 * binds, and inflate builds an instance from the item_snap_register_product_unit layout with the
 * default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductItemData;

public abstract class ItemSnapRegisterProductUnitBinding extends ViewDataBinding {

    /**
     * Set once to 0 and not read in this class.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageView badgeImage;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;
  /**
   * Written by the implementation's setVariable, which also marks it dirty.
   */
  public SnapRegisterProductItemData mItemData;

  public ItemSnapRegisterProductUnitBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      AppCompatImageView badgeImage,
      AppCompatImageView imageView,
      AppCompatTextView titleText) {
    // The 0 means no observable local fields, so changes inside the item data never trigger a
    // rebind by themselves; only setVariable or invalidateAll do.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.imageView = imageView;
    this.titleText = titleText;
  }

    public static ItemSnapRegisterProductUnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_register_product_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
