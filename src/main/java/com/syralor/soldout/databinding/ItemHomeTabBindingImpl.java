/*
 * Binding for a home tab row with two guidelines, an icon image and two text views, none of which
 * take values from a variable. invalidateAll sets the single bit 0x1 and requests a rebind, and
 * executeBindings only clears it.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

public class ItemHomeTabBindingImpl extends ItemHomeTabBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline and tab view ids get indices 1 to 5 in the order listed.
        sViewsWithIds.put(com.syralor.soldout.R.id.iconEndGuideLine, 1);
        sViewsWithIds.put(com.syralor.soldout.R.id.iconStartGuideLine, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.venderTab, 3);
        sViewsWithIds.put(com.syralor.soldout.R.id.venderTabSelected, 4);
        sViewsWithIds.put(com.syralor.soldout.R.id.venderTabCountText, 5);
    }

    public ItemHomeTabBindingImpl(Object bindingComponent, View root, Guideline firstGuideline,
            Guideline secondGuideline, AppCompatImageView iconImage, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        super(bindingComponent, root, firstGuideline, secondGuideline, iconImage, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
