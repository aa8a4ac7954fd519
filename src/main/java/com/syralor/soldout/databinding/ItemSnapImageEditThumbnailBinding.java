/*
 * Declares the binding for a thumbnail in the image editor: it holds the thumbnail image view and
 * the SnapImageData variable that the concrete subclass reads to show or hide its label. inflate
 * builds it from the item_snap_image_edit_thumbnail layout with the default binding component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData;

public abstract class ItemSnapImageEditThumbnailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView thumbnailView;
    /**
     * Written by setVariable in the subclass; null is allowed and read as no selection.
     */
    public SnapImageData mData;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSnapImageEditThumbnailBinding(Object _bindingComponent, View _root, AppCompatImageView thumbnailView) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = thumbnailView;
    }

    public static ItemSnapImageEditThumbnailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_image_edit_thumbnail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
