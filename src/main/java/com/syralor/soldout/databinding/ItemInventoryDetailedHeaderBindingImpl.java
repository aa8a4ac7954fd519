/*
 * Binds an InventoryDetailedHeaderData to the included header layout. setVariable with id 78
 * stores the value and sets bit 0x2, and executeBindings passes data.getData() to the child's
 * setHeaderInfo. A full invalidation (bit 0x4) also resets the child's selected state to false.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the child, so the pair
 * behaves as one binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedHeaderInfo;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedHeaderData;

public class ItemInventoryDetailedHeaderBindingImpl extends ItemInventoryDetailedHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root, and its single include, the header layout, sits in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inventory_detailed_header"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_inventory_detailed_header});
    }

    public ItemInventoryDetailedHeaderBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedHeaderBinding headerLayout) {
        super(bindingComponent, root, headerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x4, the one bit that resets the selected state; new data
                // alone sets 0x2 and leaves the selected state as it is.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (78 == variableId) {
            this.mData = (InventoryDetailedHeaderData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((LayoutInventoryDetailedHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LayoutInventoryDetailedHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only marks work as pending. Returning true lets the base class
                        // request a rebind, and executeBindingsOn at the end then runs the child.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setter that runs during this pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedHeaderData data = mData;
        InventoryDetailedHeaderInfo dataHeaderInfo = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null data value leaves dataHeaderInfo null, and the child is then given null
                // header info.
                if (data != null) {
                    // read data.headerInfo
                    dataHeaderInfo = data.getData();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Example: the first pass after invalidateAll has flags 0x4, so selected is set to
            // false and the header info is re-sent. A later setVariable gives 0x2 and skips this
            // line.
            this.headerLayout.setSelected(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(dataHeaderInfo);
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
