/*
 * Binds the pre-owned list empty row by copying the empty title and message from
 * PreownedListEmptyData into the included result-empty layout. Bit 0x1 marks a change reported by
 * the included binding, 0x2 marks new data from setVariable, and 0x4 comes from invalidateAll.
 * Refresh, pending checks and the lifecycle owner are all passed on to the included binding, and
 * every executeBindings ends with that binding's own pass.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ItemPreownedListEmptyBindingImpl extends ItemPreownedListEmptyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // One include at the root, index 0: layout_result_empty, placed in binding slot 1 out of
        // two slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_result_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_result_empty});
    }

    public ItemPreownedListEmptyBindingImpl(Object bindingComponent, View root, com.syralor.soldout.databinding.LayoutResultEmptyBinding layoutResultEmpty) {
        super(bindingComponent, root, layoutResultEmpty);
    }

    /**
     * Sets 0x4 and also invalidates the included binding, so both layers redraw.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutResultEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when either this binding's flags or the included binding report work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutResultEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included layout shares this binding's lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutResultEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Data changes use bit 0x2, because 0x1 belongs to the included layout in this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data is the id BaseViewHolder.bind hands the row under
        if (com.syralor.soldout.BR.data == variableId) {
            this.mData = (com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListEmptyData) variable;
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

    /**
     * Only slot 0, the included layout, is handled; other slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutResultEmpty((com.syralor.soldout.databinding.LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1, which the 0x6 mask in executeBindings ignores, so an included-layout change
     * does not re-read mData.
     */
    private boolean onChangeLayoutResultEmpty(com.syralor.soldout.databinding.LayoutResultEmptyBinding LayoutResultEmpty, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setVariable during the writes keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.syralor.soldout.ui.screen.main.category.preownedlist.items.data.PreownedListEmptyData data = mData;
        java.lang.String dataMessage = null;

        // Runs for new data or invalidateAll; for example, flags 0x1 alone give 0x1 & 0x6 = 0 and
        // skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, both title and message stay null and are passed to the included
                // layout as null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getEmptyTitle();
                    // read data.message
                    dataMessage = data.getEmptyMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutResultEmpty.setTitle(dataTitle);
            this.layoutResultEmpty.setMessage(dataMessage);
        }
        // Carries out the included binding's pending pass after its title and message are set,
        // whether or not this binding's mask matched.
        executeBindingsOn(layoutResultEmpty);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutResultEmpty
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
