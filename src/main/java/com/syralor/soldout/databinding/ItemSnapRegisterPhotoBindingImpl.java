/*
 * Drives one photo item view from a SnapRegisterPhotoItemData, and the only thing it sets is the
 * visibility of the label held at binding index 1. setVariable stores the item and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and
 * clears the flags under the object lock. It writes the label visibility only when one of those
 * two bits was set, so a pass with nothing changed touches no view.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoItemData;

public class ItemSnapRegisterPhotoBindingImpl extends ItemSnapRegisterPhotoBinding {

    /**
     * Maps layout view ids to slots 2 to 8 of the array that mapBindings fills; slots 0 and 1, the
     * root and the label, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363308, 2);
        sViewsWithIds.put(2131364185, 3);
        sViewsWithIds.put(2131364186, 4);
        sViewsWithIds.put(2131363025, 5);
        sViewsWithIds.put(2131364187, 6);
        sViewsWithIds.put(2131363033, 7);
        sViewsWithIds.put(2131365861, 8);
    }
    public final AppCompatTextView mboundView1;

    public ItemSnapRegisterPhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks for 9 slots because the private constructor reads indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemSnapRegisterPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (MaterialCardView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass writes the label even if no item is ever
        // set; with a null item the label ends up GONE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the -1 the field starts with.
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
        // Any other variable id is refused and reported as false.
        if (78 == variableId) {
            mPhotoItemData = (SnapRegisterPhotoItemData) variable;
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
            // Copying and zeroing the flags together means a setVariable racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SnapRegisterPhotoItemData photoItemData = mPhotoItemData;
        long photoItemDataChanged = dirtyFlags & 0x3L;
        int representativeVisibility = 0;

        if (photoItemDataChanged != 0) {
            boolean photoItemDataIsRepresentative = ViewDataBinding.safeUnbox(
                    Boolean.valueOf(photoItemData != null ? photoItemData.isRepresentative() : false));
            if (photoItemDataChanged != 0) {
                dirtyFlags |= photoItemDataIsRepresentative ? 0x8L : 0x4L;
            }
            // the label is shown only for the representative photo
            if (!photoItemDataIsRepresentative) {
                representativeVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(representativeVisibility);
        }
    }
    // dirty flags
    public long mDirtyFlags = -1L;
}
