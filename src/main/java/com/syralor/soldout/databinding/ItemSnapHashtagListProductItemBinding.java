/*
 * Declares the binding for a related-product cell in the hashtag snap list. It holds the product
 * variable, two image views and the brand, name and price text views, and inflates
 * item_snap_hashtag_list_product_item with the default binding component. Unlike the expanded
 * product card, it has no card view field.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.snap.SnapListItemRelatedProduct;

public abstract class ItemSnapHashtagListProductItemBinding extends ViewDataBinding {

    public static final int hashtagProductLayoutIndex = 0;

  /**
   * The product assigned through the binding's variable; this base class only holds it.
   */
  public SnapListItemRelatedProduct mProduct;

  public final AppCompatImageView imageView;

  public final AppCompatImageView subImageView;

  public final AppCompatTextView brandTextView;

  public final AppCompatTextView nameTextView;

  public final AppCompatTextView priceTextView;

  public ItemSnapHashtagListProductItemBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, AppCompatImageView subImageView, AppCompatTextView brandTextView, AppCompatTextView nameTextView, AppCompatTextView priceTextView) {
    // A local field count of 0: the binding observes nothing inside the product.
    super(_bindingComponent, _root, 0
    );
    this.imageView = imageView;
    this.subImageView = subImageView;
    this.brandTextView = brandTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

    public static ItemSnapHashtagListProductItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_hashtag_list_product_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
