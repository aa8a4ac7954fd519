/*
 * Declares the binding for one post in the collapsed snap list: a thumbnail image and a title
 * text, filled from the SnapListItemData variable by the concrete subclass. No observable fields
 * are registered, and inflate builds it from item_snap_main_list_collapse with the default binding
 * component.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData;

public abstract class ItemSnapMainListCollapseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView titleView;
    /**
     * Holds the item last given to setVariable; it may be null, which clears the thumbnail and the
     * title.
     */
    public SnapListItemData mData;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSnapMainListCollapseBinding(Object _bindingComponent, View _root, AppCompatImageView thumbnailView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
    }

    public static ItemSnapMainListCollapseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_snap_main_list_collapse, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
