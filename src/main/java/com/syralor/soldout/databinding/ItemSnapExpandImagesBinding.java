/*
 * Declares the binding for one image in the expanded snap image list. It exposes the single image
 * view and inflates item_snap_expand_images with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSnapExpandImagesBinding extends ViewDataBinding {

    public static final int imagesLayoutIndex = 0;

  public final AppCompatImageView imageView;

  public ItemSnapExpandImagesBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
    // A local field count of 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0
    );
    this.imageView = imageView;
  }

    public static ItemSnapExpandImagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_expand_images, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
