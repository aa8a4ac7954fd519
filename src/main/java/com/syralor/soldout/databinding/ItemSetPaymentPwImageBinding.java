/*
 * Base type for a single-image item: it holds one image view and inflates
 * item_set_payment_pw_image with the default binding component; there are no variables.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetPaymentPwImageBinding extends ViewDataBinding {
  public static final int NONE = 0;
  public final AppCompatImageView imageView;

  public ItemSetPaymentPwImageBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    }

    /**
     * Returns the concrete binding for the inflated layout.
     */
    public static ItemSetPaymentPwImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_set_payment_pw_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
