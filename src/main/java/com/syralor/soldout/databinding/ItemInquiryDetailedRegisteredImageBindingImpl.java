/*
 * Binds a single image cell: the image URL variable is loaded into one image view through the
 * shared resized-image adapter. The constructor maps three views from the root, clears the tags on
 * the root layout and the image view, and calls invalidateAll, so the first pass loads whatever
 * URL has been set by then. setVariable reacts only to variable id 78.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemInquiryDetailedRegisteredImageBindingImpl extends ItemInquiryDetailedRegisteredImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 but is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView mboundView1;

    static {
        sViewsWithIds.put(2131363257, 2);
    }

    public ItemInquiryDetailedRegisteredImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills three slots: the root layout in 0, the image view in 1, and the
        // id-mapped card view in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemInquiryDetailedRegisteredImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        MaterialCardView cardView = (MaterialCardView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Any id other than 78 is rejected and leaves the URL unchanged.
        if (78 == variableId) {
            mImageUrl = (String) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        // Mask 3 covers both a new URL (0x1) and a full invalidate (0x2); a null URL is still
        // passed to the loader.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadResizedImage(this.mboundView1, imageUrl, null, null, null);
        }
    }
}
