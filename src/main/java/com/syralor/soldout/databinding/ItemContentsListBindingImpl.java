/*
 * Puts the title of a ContentsItemData's item into the title text view. setVariable keeps the data
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock, then pushes the text. Only the title view is written in executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.ContentsItem;
import com.syralor.soldout.ui.screen.contents.data.ContentsItemData;

public class ItemContentsListBindingImpl extends ItemContentsListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363899, 2);
    }

    public ItemContentsListBindingImpl(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView title) {
        super(bindingComponent, root, icon, title);
    }

    /**
     * Overwrites the flags with 0x2 so the title is pushed again on the next pass, even if the
     * data has not changed.
     */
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
        // Only the data variable (BR.data) is accepted; other ids return false.
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (ContentsItemData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Returns false for every id because no fields are observed; changes inside the data object
     * appear only after setVariable or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Either bit in 0x3 triggers the update. If the data or its item is null, the title text is
     * set to null rather than left as it was.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentsItemData data = mData;
        ContentsItem dataItem = null;
        String dataItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.item
                    dataItem = data.getData();
                }
                if (dataItem != null) {
                    // read data.item.title
                    dataItemTitle = dataItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, dataItemTitle);
        }
    }

    public long mDirtyFlags;
}
