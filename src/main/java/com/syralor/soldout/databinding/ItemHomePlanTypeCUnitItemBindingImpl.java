/*
 * Binds one catalogue item to a single image view, setting its background colour and loading its
 * image path. setVariable stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock, and updates the image when either
 * bit was set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHomePlanTypeCUnitItemBindingImpl extends ItemHomePlanTypeCUnitItemBinding  {

    public ItemHomePlanTypeCUnitItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the root layout and index 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHomePlanTypeCUnitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask checked when binding, so the first pass binds the
            // image.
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
        // Only variable id 78 sets the item; any other id returns false.
        if (78 == variableId) {
            mItem = (HomeDisplayGroupItemListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No nested observable is watched, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDisplayGroupItemListItem item = mItem;
        // Either bit 0x1 or 0x2 makes the image rebind.
        long itemDirty = dirtyFlags & 0x3L;
        String itemBgColor;
        String itemImageUrl;

        // A null item binds a null colour and a null image path.
        if (itemDirty != 0 && item != null) {
            itemBgColor = item.getBgColor();
            itemImageUrl = item.getImagePath();
        } else {
            itemBgColor = null;
            itemImageUrl = null;
        }
        // Both calls run together, so the background and the image always come from the same item.
        if (itemDirty != 0) {
            BindingAdaptersKt.bindBackgroundColor(this.image, itemBgColor);
            // No placeholder or size is requested here, unlike the B unit cell, which passes a
            // square size.
            BindingAdaptersKt.loadImage(this.image, itemImageUrl, null, null, null);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
