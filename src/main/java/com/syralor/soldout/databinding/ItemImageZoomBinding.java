/*
 * Holds the zoomable PhotoView for one image and inflates its layout; it declares no data
 * variable.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemImageZoomBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Zoomable image view from the PhotoView library; executeBindings never sets its content.
     */
    public final PhotoView photoView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemImageZoomBinding(Object _bindingComponent, View _root,
        PhotoView photoView) {
        // Zero observed local fields, since nothing here is bound.
        super(_bindingComponent, _root, 0);
        this.photoView = photoView;
    }

    public static ItemImageZoomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_image_zoom, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
