/*
 * Declares the binding type for the add-image list item. It keeps one ConstraintLayout reference,
 * passes zero local fields to the base so no child observable is watched, and inflates its layout
 * through the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInquiryRegisterAddImageBinding extends ViewDataBinding {
  public static final int ZERO;

  public final ConstraintLayout container;

  public ItemInquiryRegisterAddImageBinding(Object _bindingComponent, View _root, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  static {
    ZERO = 0;
  }

    public static ItemInquiryRegisterAddImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_add_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
