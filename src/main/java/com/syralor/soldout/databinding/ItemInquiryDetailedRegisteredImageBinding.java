/*
 * Base binding for one registered image cell in the inquiry detail screen, holding only the image
 * URL variable and an inflate helper that uses the default component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInquiryDetailedRegisteredImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public String mImageUrl;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The caller supplies the local field count, unlike the other bases here, which pass 0.
   */
  public ItemInquiryDetailedRegisteredImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
  }

    public static ItemInquiryDetailedRegisteredImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_detailed_registered_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
