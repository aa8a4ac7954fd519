/*
 * Binds an AccountInfoChangeableData to the item's two text views. setVariable stores the data and
 * marks bit 0, and executeBindings copies its title into titleView and its content into
 * descriptionView. invalidateAll marks bit 1 instead. Both bits fall under the mask 0x3, so either
 * path rewrites both texts.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class ItemAccountInfoChangeableBindingImpl extends ItemAccountInfoChangeableBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view stored in slot 3 is not passed to the superclass and is never bound.
        sViewsWithIds.put(2131363787, 3);
    }

    public ItemAccountInfoChangeableBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the ConstraintLayout at 0, titleView at 1, descriptionView at 2, and the
        // id-registered view at 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAccountInfoChangeableBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 goes to descriptionView and slot 1 to titleView, in the order the superclass
        // constructor declares them.
        super(root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no variable behind it; it only forces a full rebind.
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
        // Only variable id 77 is accepted; any other id returns false without touching the flags.
        if (77 == variableId) {
            this.mChangeableData = (com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoChangeableData) variable;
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
        // Snapshot and clear are one locked step, so a setVariable call made during binding sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syralor.soldout.ui.screen.setting.list.account.info.data.AccountInfoChangeableData changeableData = mChangeableData;
        java.lang.String changeableDataTitle = null;
        java.lang.String changeableDataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, and both views are given null text.
                if (changeableData != null) {
                    // read changeableData.title
                    changeableDataTitle = changeableData.getTitle();
                    // read changeableData.content
                    changeableDataContent = changeableData.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, changeableDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, changeableDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeableData
        flag 1 (0x2L): null
    flag mapping end*/
}
