/*
 * Binds a sitemap entry: the entry's image path goes to loadImage on imageView and its title goes
 * to labelView. setVariable with id 77 stores the entry and sets bit 0x1. invalidateAll, which the
 * constructor also calls, sets bit 0x2, and both request a rebind. executeBindings takes and
 * clears the flags under the instance lock, reads itemData.getData() with null checks, and passes
 * both values on when either bit is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemSitemapBindingImpl extends ItemSitemapBinding  {

    public ItemSitemapBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots are mapped: the root layout at 0, the image view at 1 and the label view at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSitemapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first pass load the image and label even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of another type throws ClassCastException in the
        // cast.
        if (77 == variableId) {
            this.mItemData = (com.syralor.soldout.ui.screen.sitemap.data.SitemapItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under one lock, so a setVariable call during this pass
            // still triggers a later pass.
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.sitemap.data.SitemapItemData itemData = mItemData;
        com.syralor.soldout.domain.model.common.SitemapItem itemDataSitemapItem = null;
        java.lang.String itemDataSitemapItemImagePath = null;
        java.lang.String itemDataSitemapItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.sitemapItem
                    itemDataSitemapItem = itemData.getData();
                }
                // A null item, or a null result from getData(), leaves both the path and the title
                // null, and these nulls are still written to the views, which overwrites the
                // previous values.
                if (itemDataSitemapItem != null) {
                    // read itemData.sitemapItem.imagePath
                    itemDataSitemapItemImagePath = itemDataSitemapItem.getImagePath();
                    // read itemData.sitemapItem.title
                    itemDataSitemapItemTitle = itemDataSitemapItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the path come from the data; the last three arguments are passed
            // as null.
            com.syralor.soldout.ui.base.BindingAdaptersKt.loadImage(this.imageView, itemDataSitemapItemImagePath, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemDataSitemapItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
