/*
 * Binds one footer row of a detailed pre-inventory list. A footer data object comes in through
 * setVariable and is marked dirty. executeBindings later reads its inquiry title and hands it to
 * the included footer layout binding. mDirtyFlags, locked on this, is the state that setVariable,
 * onFieldChange, invalidateAll and executeBindings share. Every binding pass ends by running the
 * included binding's own pending work, so the child refreshes after the text is pushed.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedInquiry;
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedFooterData;

public class ItemPreInventoryDetailedFooterBindingImpl extends ItemPreInventoryDetailedFooterBinding {

    /**
     * Describes one include: the root view at index 0 holds the footer layout, and that layout's
     * binding sits at index 1 of a two-slot table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // 0x1: footerLayout changed, 0x2: data changed, 0x4: full rebind
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"layout_inventory_detailed_footer"},
                new int[] {1},
                new int[] {R.layout.layout_inventory_detailed_footer});
    }

    public ItemPreInventoryDetailedFooterBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedFooterBinding includeduserInventoryBinding) {
        super(bindingComponent, root, includeduserInventoryBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included footer binding so its observers follow the same
        // lifecycle as this row.
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own dirty bits are read under the lock, and the child's pending state is checked
        // afterwards, so pending work in either one returns true.
        synchronized (this) {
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
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any narrower bits are replaced by 0x4.
            // executeBindings treats that as a full rebind because 0x4 & 0x6 is nonzero.
            mDirtyFlags = 0x4L;
        }
        footerLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included footer binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterLayout((LayoutInventoryDetailedFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterLayout(LayoutInventoryDetailedFooterBinding FooterLayout, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78: variable id of the bound item data
        if (78 == variableId) {
            // A null value passes the cast and later clears the footer text; a value of any other
            // type throws ClassCastException here.
            this.mFooterData = (PreInventoryDetailedFooterData) variable;
            synchronized(this) {
                // The dirty bit is set before requestRebind so the scheduled pass sees it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            // Other ids return false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreInventoryDetailedFooterData FooterData = this.mFooterData;
        String stringValueOfDataInquiryTitle = null;
        InventoryDetailedInquiry dataInquiry = null;

        // Mask 0x6 covers data changed (0x2) and full rebind (0x4). A change flagged only as 0x1
        // by the included binding gives 0x1 & 0x6 = 0, so the data is not read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no footer data, or data whose inquiry is null, the title stays null, and
                // that null is what the footer receives.
                if (FooterData != null) {
                    // read data.inquiry
                    dataInquiry = FooterData.getData();
                }


                if (dataInquiry != null) {
                    // read data.inquiry.title
                    stringValueOfDataInquiryTitle = dataInquiry.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.footerLayout.setText(stringValueOfDataInquiryTitle);
        }
        // Runs even when no bit here was set, because the included binding may have dirty flags of
        // its own.
        executeBindingsOn(footerLayout);
    }
}
