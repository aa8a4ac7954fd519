/*
 * Declares a photo item row with root and content layouts, a card, a photo image, an overlay image
 * and a count text, plus the SnapRegisterPhotoItemData slot. It inflates the item layout through
 * the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoItemData;

public abstract class ItemSnapRegisterPhotoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final MaterialCardView card;

  public final AppCompatImageView photoImage;

  public final AppCompatImageView photoOverlay;

  public final AppCompatTextView countText;

  /**
   * Public and mutable, unlike the view fields, which are final and fixed by the constructor.
   */
  public SnapRegisterPhotoItemData mPhotoItemData;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSnapRegisterPhotoBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      MaterialCardView card, AppCompatImageView photoImage, AppCompatImageView photoOverlay,
      AppCompatTextView countText) {
    // No observed local fields, so changes inside the item data are not tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.card = card;
    this.photoImage = photoImage;
    this.photoOverlay = photoOverlay;
    this.countText = countText;
  }

    public static ItemSnapRegisterPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, which suits a list
        // adapter that adds the view itself.
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_register_photo, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
