/*
 * Declares the binding for an image-edit item whose only view is a SnapEditView, and inflates that
 * layout through the default data binding component. Passing 0 to the base constructor registers
 * no observable fields.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.image.edit.SnapEditView;

public abstract class ItemSnapImageEditBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final SnapEditView editView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSnapImageEditBinding(Object _bindingComponent, View _root, SnapEditView editView) {
        super(_bindingComponent, _root, 0);
        this.editView = editView;
    }

    public static ItemSnapImageEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_image_edit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
