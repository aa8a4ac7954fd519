/*
 * Binds the image path of a HistoryPreownedCareImage to an image view. The binding maps the root's
 * views itself, clears their tags and calls invalidateAll at the end of construction, so the first
 * executeBindings performs a load. setItem raises bit 0 and requests a rebind. executeBindings
 * swaps the flags to zero under the lock and loads the image when bit 0 or bit 1 is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.domain.model.trade.HistoryPreownedCareImage;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemHistoryDetailedPreownedCareImageBindingImpl extends ItemHistoryDetailedPreownedCareImageBinding {

    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public final AppCompatImageView imageView;

    public ItemHistoryDetailedPreownedCareImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects two entries: index 0 is the root ConstraintLayout and index 1 is
        // the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemHistoryDetailedPreownedCareImageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView = (AppCompatImageView) bindings[1];
        imageView.setTag(null);
        // setRootTag ties the root view to this binding before the first invalidation.
        setRootTag(root);
        // This replaces the -1 start value with the invalidate-all bit alone and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (78 == variableId) {
            // setVariable routes through setItem, so both entry points raise the same flag and
            // send the same notification.
            setItem((HistoryPreownedCareImage) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(HistoryPreownedCareImage Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HistoryPreownedCareImage item = this.item;
        long itemDirty = dirtyFlags & 3L;
        String itemUrl = itemDirty != 0L && item != null ? item.getImagePath() : null;
        if (itemDirty != 0L) {
            // Only the path is passed; the other three arguments are null.
            BindingAdaptersKt.loadImage(this.imageView, itemUrl, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
