/*
 * Declares the base binding for one template-20 unit. It holds four image views, title, subtitle,
 * price and tag texts, and a mutable item for a subclass to bind.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.home.HomeSectionDataItem;

public abstract class ItemHomeTemplate20UnitBinding extends ViewDataBinding {
  public static final int UNSET;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView fourthImage;

  public final AppCompatImageView secondImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView tagText;

  public final AppCompatTextView titleText;

  public final AppCompatImageView thirdImage;

  public final AppCompatTextView priceText;

  /**
   * Null until it is set through the binding variable.
   */
  public HomeSectionDataItem item;

  static {
    UNSET = 0;
  }

  /**
   * Views are passed positionally in this parameter order, which differs from the order in which
   * the fields are declared.
   */
  public ItemHomeTemplate20UnitBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatImageView fourthImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView tagText) {
    // No observed local fields are reserved, so changes inside the item never request a rebind by
    // themselves.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tagText = tagText;
  }

    public static ItemHomeTemplate20UnitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_home_template_20_unit with the default binding component; attachToRoot
        // follows LayoutInflater semantics.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_home_template_20_unit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
