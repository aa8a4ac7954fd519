/*
 * Declares a row binding whose only view is an image view, emptyImage, and inflates that row's
 * layout; it has no data field of its own.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSnapProductSearchPreListEmptyImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView emptyImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemSnapProductSearchPreListEmptyImageBinding(Object _bindingComponent, View _root,
      AppCompatImageView emptyImage) {
    // A count of 0 means no observed local fields, so the subclass's onFieldChange never has
    // anything to handle.
    super(_bindingComponent, _root, 0);
    this.emptyImage = emptyImage;
  }

    public static ItemSnapProductSearchPreListEmptyImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_product_search_pre_list_empty_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
