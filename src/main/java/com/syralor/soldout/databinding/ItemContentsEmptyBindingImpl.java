/*
 * Sends the title of a ContentsEmptyData into the message of an included layout_common_empty
 * binding, which is this item's only content. setVariable stores the data and sets bit 0x2,
 * invalidateAll sets 0x4, and a change reported by the included binding sets 0x1. executeBindings
 * clears these under the lock, updates the message only for 0x2 or 0x4, and then runs the included
 * binding. Invalidation, pending checks and the lifecycle owner are passed on to the included
 * binding as well.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.ui.screen.contents.data.ContentsEmptyData;

public class ItemContentsEmptyBindingImpl extends ItemContentsEmptyBinding  {

    /**
     * Declares layout_common_empty as included under the view at index 0, with its binding at
     * index 1 of two slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_common_empty});
    }

    public ItemContentsEmptyBindingImpl(Object bindingComponent, View root, LayoutCommonEmptyBinding emptyLayout) {
        super(bindingComponent, root, emptyLayout);
    }

    /**
     * Sets the flags to exactly 0x4 and also invalidates emptyLayout, so both are rebound on the
     * next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the data variable (BR.data) is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast.
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (ContentsEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included emptyLayout binding; every other local field id returns false
     * without marking anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((LayoutCommonEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutCommonEmptyBinding EmptyLayout, int fieldId) {
        // field id 0 stands for any change of the included layout
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setVariable the flags are 0x2, so 0x2 & 0x6 is nonzero and the title is
     * copied, or null if the data is null. A change only in emptyLayout leaves 0x1, which skips
     * the message. Clearing the flags under the lock means changes made during this pass wait for
     * the next one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentsEmptyData data = this.mData;
        String dataTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyLayout.setMessage(dataTitle);
        }
        // This call runs on every pass, so the included binding's own changes are applied even
        // when the message is untouched.
        executeBindingsOn(emptyLayout);
    }

    public long mDirtyFlags;
}
