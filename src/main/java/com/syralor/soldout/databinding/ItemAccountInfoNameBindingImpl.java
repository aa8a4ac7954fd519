/*
 * Binds an AccountInfoNameData's name into nameView. setVariable stores the data under id 77 and
 * marks bit 0, and invalidateAll marks bit 1. executeBindings, which both paths reach through
 * requestRebind, reads the name and writes it into the view whenever either bit is set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemAccountInfoNameBindingImpl extends ItemAccountInfoNameBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view in slot 2 is never passed to the superclass and has no binding.
        sViewsWithIds.put(2131364938, 2);
    }

    public ItemAccountInfoNameBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the ConstraintLayout at 0, nameView at 1, and the id-registered view at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAccountInfoNameBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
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
        // Any id other than 77 returns false without changing state.
        if (77 == variableId) {
            this.mNameData = (com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoNameData) variable;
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
        // Reading and zeroing the flags in one locked step keeps a concurrent setVariable from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoNameData nameData = mNameData;
        java.lang.String nameDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the name stays null, and nameView is given null text.
                if (nameData != null) {
                    // read nameData.name
                    nameDataName = nameData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both bits lead here, so a new data object and a full invalidate write the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameDataName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameData
        flag 1 (0x2L): null
    flag mapping end*/
}
