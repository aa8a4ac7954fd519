/*
 * Base type for a guide row on the convenience-delivery registration screen. It holds an image, a
 * text view and the bound DeliveryGuideImageItem, which
 * ItemDeliveryConvenienceRegisterGuideImageBindingImpl turns into a loaded image and HTML text.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.delivery.DeliveryGuideImageItem;

public abstract class ItemDeliveryConvenienceRegisterGuideImageBinding extends ViewDataBinding {
  /**
   * Zero, the same count passed to the superclass: no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView guideImage;

  public final AppCompatTextView guideText;

  /**
   * Set it through setVariable in the subclass so a rebind is requested.
   */
  public DeliveryGuideImageItem data;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemDeliveryConvenienceRegisterGuideImageBinding(Object _bindingComponent, View _root,
      AppCompatImageView guideImage, AppCompatTextView guideText) {
    super(_bindingComponent, _root, 0);
    this.guideImage = guideImage;
    this.guideText = guideText;
  }
}
