/*
 * Declares the binding for one image cell in the hashtag snap list. It exposes the image view and
 * inflates item_snap_hashtag_list_image_item with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSnapHashtagListImageItemBinding extends ViewDataBinding {

    public static final int imageLayoutIndex = 0;

  public final AppCompatImageView imageView;

  public ItemSnapHashtagListImageItemBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
    // Zero local fields are observed.
    super(_bindingComponent, _root, 0
    );
    this.imageView = imageView;
  }

    public static ItemSnapHashtagListImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_hashtag_list_image_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
