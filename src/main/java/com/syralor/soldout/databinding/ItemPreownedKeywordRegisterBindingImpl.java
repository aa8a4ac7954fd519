/*
 * Binds a keyword row: executeBindings reads the keyword from the row data's inner item, with null
 * checks at each step, and sets it as keywordView's text. setVariable marks bit 0x1 and
 * invalidateAll marks bit 0x2. Either bit passes the 0x3 mask that gates both the read and the
 * write.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemPreownedKeywordRegisterBindingImpl extends ItemPreownedKeywordRegisterBinding {

    /**
     * Static table mapping the appCompatImageView and keywordView ids to slot indices 2 and 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.appCompatImageView, 2);
        sViewsWithIds.put(com.syralor.soldout.R.id.keywordView, 3);
    }

    /**
     * Passes the views straight to the base; no pass is scheduled here, so the keyword stays unset
     * until setVariable or invalidateAll runs.
     */
    public ItemPreownedKeywordRegisterBindingImpl(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView keywordView) {
        super(bindingComponent, root
            , iconView
            , keywordView
        );
    }

    /**
     * Replaces the flags with 0x2, which passes the 0x3 mask and re-reads the current data.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Casts the value to the row data type, so another type throws ClassCastException; other ids
     * return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data is the id BaseViewHolder.bind hands the row under
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData) variable;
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
     * Always false, since no observable field is registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock before the read, so a concurrent
     * setVariable leaves a bit for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataItemKeyword = null;
        com.syralor.soldout.ui.screen.preowned.keyword.register.data.PreownedKeywordRegisterItemData data = mData;
        com.syralor.soldout.domain.model.preowned.PreownedKeywordItem dataItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data or its inner item is null, dataItemKeyword stays null, and that null is
                // what keywordView receives.
                if (data != null) {
                    // read data.data
                    dataItem = data.getData();
                }


                if (dataItem != null) {
                    // read data.data.keyword
                    dataItemKeyword = dataItem.getKeyword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordView, dataItemKeyword);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
