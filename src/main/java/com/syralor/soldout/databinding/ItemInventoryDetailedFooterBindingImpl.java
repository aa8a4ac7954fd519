/*
 * Binds an InventoryDetailedFooterData to the included footer layout by reducing it to one string:
 * the title of the inquiry returned by data.getData(), which goes to the child's setText. Bit 0x2
 * marks new data, 0x4 a full invalidation and 0x1 a change inside the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on the child.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedInquiry;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedFooterData;

public class ItemInventoryDetailedFooterBindingImpl extends ItemInventoryDetailedFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root in slot 0 and its single include, the footer layout, in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inventory_detailed_footer"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_inventory_detailed_footer});
    }

    public ItemInventoryDetailedFooterBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedFooterBinding footerLayout) {
        super(bindingComponent, root, footerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask used by executeBindings, so a full invalidation
                // resends the title just as new data does.
                mDirtyFlags = 0x4L;
        }
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (78 == variableId) {
            this.mData = (InventoryDetailedFooterData) variable;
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
        footerLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterLayout((LayoutInventoryDetailedFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterLayout(LayoutInventoryDetailedFooterBinding FooterLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        // Returning true asks the base class to rebind; the child's own pending
                        // work then runs through executeBindingsOn.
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
        // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedFooterData data = mData;
        String dataInquiryTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {

            InventoryDetailedInquiry dataInquiry = null;

            if ((dirtyFlags & 0x6L) != 0) {
                // Either a null data or a null inquiry leaves the title null, and the child's
                // setText then receives null.
                if (data != null) {
                    // read data.inquiry
                    dataInquiry = data.getData();
                }


                if (dataInquiry != null) {
                    // read data.inquiry.title
                    dataInquiryTitle = dataInquiry.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: data whose inquiry has the title "Help" sends "Help", while setVariable(78,
            // null) sends null.
            this.footerLayout.setText(dataInquiryTitle);
        }
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): footerLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
