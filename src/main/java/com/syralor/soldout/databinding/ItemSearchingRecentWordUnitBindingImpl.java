/*
 * Shows one search word: setVariable stores a String under id 78 and sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings writes the word to wordText when either bit is set. iconView is
 * never changed here.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ItemSearchingRecentWordUnitBindingImpl extends ItemSearchingRecentWordUnitBinding  {

    /**
     * Two entries giving views slots 2 and 3, filled once at class load.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363002, 2);
        sViewsWithIds.put(2131364089, 3);
    }

    public ItemSearchingRecentWordUnitBindingImpl(Object bindingComponent, View root,
            AppCompatImageView iconView, AppCompatTextView wordText) {
        super(bindingComponent, root, iconView, wordText);
    }

    @Override
    public final void invalidateAll() {
        // Replaces pending bits with 0x2, a full rebind under the 0x3 mask.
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
        if (78 == variableId) {
            this.mWord = (java.lang.String) variable;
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
        long dirtyFlags = 0;
        // Take and clear the flags atomically so a word set during binding is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String word = mWord;

        // Either trigger rewrites the text; for example setVariable("shoes") sets 0x1 and the next
        // pass shows "shoes".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, word);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
