/*
 * Declares the binding type for an inquiry image list item. It holds references to a card, a
 * delete-button image, a thumbnail image and a plain dim overlay view. The constructor stores the
 * four views exactly as supplied, and inflate builds the layout through the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemInquiryRegisterImageBinding extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialCardView cardView;

  public final AppCompatImageView deleteButtonImage;

  public final AppCompatImageView thumbnailImage;

  public final View dimView;

  public ItemInquiryRegisterImageBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, AppCompatImageView deleteButtonImage, AppCompatImageView thumbnailImage,
      View dimView) {
    // Zero local fields means no observable child binding is registered for this item.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.deleteButtonImage = deleteButtonImage;
    this.thumbnailImage = thumbnailImage;
    this.dimView = dimView;
  }

  static {
    ZERO = 0;
  }

    public static ItemInquiryRegisterImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
