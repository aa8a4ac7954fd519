/*
 * Holds references to a product card's views, namely image icons, text views, a RecyclerView, a
 * Flow and two ConstraintLayouts, plus the SearchResultProductInfoItem they display. Every view
 * reference is final and set once in the constructor, and setItem is left to a subclass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem;

public abstract class LayoutSearchResultGoodsFor3Binding extends ViewDataBinding {
  public final AppCompatImageView brandLogo;

  public final AppCompatTextView brandNameView;

  public final AppCompatImageView badgeIcon;

  public final AppCompatTextView discountView;

  public final Flow flowView;

  public final AppCompatImageView likeIcon;

  public final AppCompatTextView labelView;

  public final AppCompatImageView productImage;

  public final AppCompatTextView priceView;

  public final RecyclerView productList;

  public final AppCompatImageView soldOutIcon;

  public final AppCompatImageView cartIcon;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout contentLayout;

  /**
   * Stays null until assigned; nothing in this class writes it.
   */
  public SearchResultProductInfoItem mItem;

  /**
   * The parameter order differs from the field order, so callers must pass the two layouts, then
   * the Flow, the six image views, the RecyclerView and the four texts as listed here. Swapping
   * two image views or two text views still compiles but binds the wrong views.
   */
  public LayoutSearchResultGoodsFor3Binding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout, ConstraintLayout contentLayout,
      Flow flowView, AppCompatImageView productImage, AppCompatImageView brandLogo,
      AppCompatImageView badgeIcon, AppCompatImageView soldOutIcon, AppCompatImageView likeIcon,
      AppCompatImageView cartIcon, RecyclerView productList, AppCompatTextView brandNameView,
      AppCompatTextView priceView, AppCompatTextView discountView, AppCompatTextView labelView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so item changes arrive
    // only through setItem.
    super(_bindingComponent, _root, 0);
    this.brandLogo = brandLogo;
    this.brandNameView = brandNameView;
    this.badgeIcon = badgeIcon;
    this.discountView = discountView;
    this.flowView = flowView;
    this.likeIcon = likeIcon;
    this.labelView = labelView;
    this.productImage = productImage;
    this.priceView = priceView;
    this.productList = productList;
    this.soldOutIcon = soldOutIcon;
    this.cartIcon = cartIcon;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * Callers hand a product to the card through this method; this class has no binding logic of its
   * own.
   */
  public abstract void setItem(SearchResultProductInfoItem item);
}
