/*
 * Declares the views of the convenience-fee guide layout, including the nested binding of an
 * included bottom-sheet title layout. inflate builds it under the given parent, attaching only
 * when attachToRoot is true, with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutDeliveryConvenienceFeeGuideBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ConstraintLayout containerLayout;

  public final LayoutBottomSheetTitleBinding titleBinding;

  public final ShapeableImageView guideImage;

  public LayoutDeliveryConvenienceFeeGuideBinding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout, LayoutBottomSheetTitleBinding titleBinding,
      ShapeableImageView guideImage) {
    // One local field slot, which the subclass uses for the included title binding.
    super(_bindingComponent, _root, 1);
    this.containerLayout = containerLayout;
    this.titleBinding = titleBinding;
    this.guideImage = guideImage;
  }

    public static LayoutDeliveryConvenienceFeeGuideBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.layout_delivery_convenience_fee_guide, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
