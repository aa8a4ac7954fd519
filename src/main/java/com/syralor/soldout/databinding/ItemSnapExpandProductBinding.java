/*
 * Declares the binding for a related-product card in the expanded snap item. It holds the product
 * variable, the card, two image views and three text views for brand, name and price. It inflates
 * item_snap_expand_product with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.domain.model.snap.SnapListItemRelatedProduct;

public abstract class ItemSnapExpandProductBinding extends ViewDataBinding {

    public static final int productLayoutIndex = 0;

  /**
   * The last product passed through setVariable; the implementation reads its brand, name and
   * price.
   */
  public SnapListItemRelatedProduct mProduct;

  public final MaterialCardView cardView;

  public final AppCompatImageView imageView;

  public final AppCompatImageView subImageView;

  public final AppCompatTextView brandTextView;

  public final AppCompatTextView nameTextView;

  public final AppCompatTextView priceTextView;

  public ItemSnapExpandProductBinding(Object _bindingComponent, View _root, MaterialCardView cardView, AppCompatImageView imageView, AppCompatImageView subImageView, AppCompatTextView brandTextView, AppCompatTextView nameTextView, AppCompatTextView priceTextView) {
    // There are no observable local fields, so changes inside a product show up only when it is
    // set again.
    super(_bindingComponent, _root, 0
    );
    this.cardView = cardView;
    this.imageView = imageView;
    this.subImageView = subImageView;
    this.brandTextView = brandTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

    public static ItemSnapExpandProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_expand_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
