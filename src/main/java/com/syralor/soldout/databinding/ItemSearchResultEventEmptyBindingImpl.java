/*
 * Binds the empty-event row. It accepts an item under id 78 and marks it dirty; on the next pass
 * it writes null to the message, subtitle, action text and title of the included empty-result
 * layout, then runs that layout's binding. mDirtyFlags uses 0x1 for a change in the included
 * layout, 0x2 for a new item and 0x4 for a full invalidation.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.ui.screen.search.searchresult.data.SearchResultEventEmptyData;

public class ItemSearchResultEventEmptyBindingImpl extends ItemSearchResultEventEmptyBinding {

    /**
     * Two binding slots: the root at index 0 and the layout_result_empty include at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_result_empty});
    }

    public ItemSearchResultEventEmptyBindingImpl(Object bindingComponent, View root, LayoutResultEmptyBinding layoutResultEmpty) {
        super(bindingComponent, root, layoutResultEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit 0x4, and then
                // invalidates the nested binding too.
                mDirtyFlags = 0x4L;
        }
        layoutResultEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout makes this row report pending work as well.
        if (layoutResultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (78 == variableId) {
            SearchResultEventEmptyData contentEventEmptyData = (SearchResultEventEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            // An unrecognised id returns false and raises no dirty bit.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutResultEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutResultEmpty((com.syralor.soldout.databinding.LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutResultEmpty(com.syralor.soldout.databinding.LayoutResultEmptyBinding LayoutResultEmpty, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported by the included layout raises only 0x1, which falls
                    // outside the mask in executeBindings, so only the nested binding reruns.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; bits set after this point are handled on the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 combines the item bit 0x2 and the invalidate bit 0x4. After invalidateAll the flags
        // are 0x4, 0x4 & 0x6 = 0x4, and the four texts are written; 0x1 alone gives 0.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each text of the included layout is set to null, whatever item was given.
            this.layoutResultEmpty.setMessage(null);
            this.layoutResultEmpty.setSubtitle(null);
            this.layoutResultEmpty.setActionText(null);
            this.layoutResultEmpty.setTitle(null);
        }
        // The nested binding runs on every pass, so its own pending work is flushed.
        executeBindingsOn(layoutResultEmpty);
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutResultEmpty
        flag 1 (0x2L): contentEventEmptyData
        flag 2 (0x4L): null
    flag mapping end*/
}
