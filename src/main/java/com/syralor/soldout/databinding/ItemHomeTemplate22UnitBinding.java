/*
 * Holds the view handles and the bound item for the item_home_template_22_unit layout, as an
 * abstract base whose concrete subclass supplies the binding logic. inflate builds an instance
 * from that layout. The subclass constructor passes in ten located views, and each is kept in a
 * final field. setVariable then stores the item in mItem and schedules a rebind that copies its
 * values into these views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;

public abstract class ItemHomeTemplate22UnitBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, matching the 0 the constructor hands to ViewDataBinding.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Item currently bound. It stays null until set; while null, the bind shows no badges and hides
   * the container and name.
   */
  public HomeDisplayGroupItemListItem mItem;

  public final ConstraintLayout container;

  public final AppCompatImageView badgeImage1;

  public final AppCompatImageView badgeImage2;

  public final AppCompatImageView badgeImage3;

  public final AppCompatImageView productImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView discountText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemHomeTemplate22UnitBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, AppCompatImageView badgeImage1, AppCompatImageView badgeImage2,
      AppCompatImageView badgeImage3, AppCompatImageView productImage,
      AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView discountText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.badgeImage1 = badgeImage1;
    this.badgeImage2 = badgeImage2;
    this.badgeImage3 = badgeImage3;
    this.productImage = productImage;
    this.titleText = titleText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
  }

    /**
     * Inflates through the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    public static ItemHomeTemplate22UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_22_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
