/*
 * Shows a label on an edit thumbnail only when its image is the first selected one, that is when
 * getSelectedNumber returns 1. The public constructor looks up the layout's three views by index,
 * clears their tags and runs invalidateAll so the first pass binds. Later setVariable calls set
 * bit 0x1 and schedule another pass, and executeBindings takes and clears the bits under the lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData;

public class ItemSnapImageEditThumbnailBindingImpl extends ItemSnapImageEditThumbnailBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnailView, 2);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView labelView;

    public ItemSnapImageEditThumbnailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array: slot 0 holds the ConstraintLayout, slot 1 the
        // label and slot 2 the thumbnail, which sViewsWithIds places by its id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSnapImageEditThumbnailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the layout's data variable
        if (78 == variableId) {
            this.mData = (SnapImageData) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnapImageData data = this.mData;
        long changed = dirtyFlags & 0x3L;
        int labelVisibility = 0;

        if (changed != 0) {
                // A null data counts as selection number 0; for example number 2 gives false and
                // GONE, while number 1 gives true and keeps the visibility at 0 (VISIBLE).
                boolean isFirstSelected = ViewDataBinding.safeUnbox(Boolean.valueOf((data != null ? data.getSelectedNumber() : 0) == 1));
            if (changed != 0) {
                // These extra bits are set only on the local copy and are not read again in this
                // method.
                dirtyFlags |= isFirstSelected ? 0x8L : 0x4L;
            }
            if (!isFirstSelected) {
                // View.GONE
                labelVisibility = View.GONE;
            }
        }
        // The label's visibility is written on every pass that had bit 0x1 or 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelView.setVisibility(labelVisibility);
        }
    }
}
