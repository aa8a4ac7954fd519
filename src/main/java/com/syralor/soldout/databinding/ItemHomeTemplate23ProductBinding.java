/*
 * Holds the view handles and the bound product data for the item_home_template_23_product layout,
 * as an abstract base whose concrete subclass computes the bindings. inflate creates an instance
 * from that layout with the default binding component. The subclass constructor hands in ten
 * located views, each kept in a final field. setVariable then stores the product data in mItem
 * before requesting a rebind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate23ProductData;

public abstract class ItemHomeTemplate23ProductBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, matching the 0 passed to the ViewDataBinding constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Current product data. While it is null, the bind shows an empty name and discount, hides the
   * price and container, and fills the subtitle from a string resource.
   */
  public HomeTemplate23ProductData mItem;

  public final ConstraintLayout container;

  public final AppCompatImageView badgeImage1;

  public final AppCompatImageView badgeImage2;

  public final AppCompatImageView badgeImage3;

  public final AppCompatImageView badgeImage4;

  public final AppCompatImageView overlayImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView discountText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemHomeTemplate23ProductBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, AppCompatImageView badgeImage1,
      AppCompatImageView badgeImage2, AppCompatImageView badgeImage3,
      AppCompatImageView badgeImage4, AppCompatImageView overlayImage,
      AppCompatTextView nameText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView discountText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.badgeImage1 = badgeImage1;
    this.badgeImage2 = badgeImage2;
    this.badgeImage3 = badgeImage3;
    this.badgeImage4 = badgeImage4;
    this.overlayImage = overlayImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
  }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static ItemHomeTemplate23ProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_23_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
