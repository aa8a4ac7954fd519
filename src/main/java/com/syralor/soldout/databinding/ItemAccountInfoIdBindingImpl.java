/*
 * Binds an AccountInfoIDData to three views. setVariable stores the data under id 77 and marks bit
 * 0, invalidateAll marks bit 1, and executeBindings runs whenever either bit is set. It reads
 * myId, isDisabledUser and snsType from the data and hands each one to the adapter for its view.
 * All reads and writes sit under the same 0x3 mask, so every pass refreshes all three views
 * together.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemAccountInfoIdBindingImpl extends ItemAccountInfoIdBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view in slot 4 is not passed to the superclass and has no binding.
        sViewsWithIds.put(2131364936, 4);
    }

    public ItemAccountInfoIdBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the ConstraintLayout at 0, visibilityView at 1, iconView at 2, textView at
        // 3, and the id-registered view at 4.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAccountInfoIdBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.visibilityView.setTag(null);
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
        // Any id other than 77 returns false and leaves mIdData and the flags unchanged.
        if (77 == variableId) {
            this.mIdData = (com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoIDData) variable;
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
        // Flags are read and zeroed together under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoIDData idData = mIdData;
        java.lang.String idDataMyId = null;
        boolean idDataIsDisabledUser = false;
        java.lang.String idDataSnsType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the id and SNS type stay null and isDisabledUser stays false.
                if (idData != null) {
                    // read idData.myId
                    idDataMyId = idData.getMyId();
                    // read idData.isDisabledUser
                    idDataIsDisabledUser = idData.isDisabledUser();
                    // read idData.snsType
                    idDataSnsType = idData.getSnsType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is always null, so the icon depends only on the snsType string.
            com.syralor.soldout.ui.screen.login.registeredaccount.base.RegisteredAccountBindingAdapterKt.setSnsTypeIcon(this.iconView, idDataSnsType, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, idDataMyId);
            // visibilityView gets isDisabledUser directly; with no data that is false.
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.visibilityView, idDataIsDisabledUser);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idData
        flag 1 (0x2L): null
    flag mapping end*/
}
