/*
 * Binds the recent-products section: the included header gets a fixed string resource as its label
 * and badge state 1, and the RecyclerView is left for other code to fill. invalidateAll sets bit
 * 0x4, which drives the header values, and a change reported by the header sets bit 0x1.
 * Invalidation, the pending check, the lifecycle owner and each bind pass are all forwarded to
 * initHeader, so header and row stay in step. Variable id 78 is accepted but only type-checked.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentProductsData;

public class ItemSearchingRecentProductBindingImpl extends ItemSearchingRecentProductBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; slot 0, the root, includes layout_searching_init_header at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_searching_init_header"},
            new int[] {1},
            new int[] {R.layout.layout_searching_init_header});
        // Gives one more view a binding slot, index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364660, 2);
    }

    public ItemSearchingRecentProductBindingImpl(Object bindingComponent, View root,
            LayoutSearchingInitHeaderBinding initHeader, RecyclerView recyclerView) {
        super(bindingComponent, root, initHeader, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        // Sets bit 0x4 and then invalidates the header too, so both rebind fully on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        initHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The row counts as pending if either it or its included header has work outstanding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (initHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // the data is only type-checked; nothing of it is bound here
            SearchingRecentProductsData data = (SearchingRecentProductsData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included header runs under the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        initHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered through the base constructor's field count; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInitHeader((com.syralor.soldout.databinding.LayoutSearchingInitHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a rebind;
     * other ids change nothing.
     */
    private boolean onChangeInitHeader(com.syralor.soldout.databinding.LayoutSearchingInitHeaderBinding InitHeader, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int initHeaderBadgeState1 = 0;
        java.lang.String initHeaderLabelText = null;

        // Only bit 0x4 sets the header's label and badge, so a header change alone (bit 0x1) skips
        // these setters and just lets the header rebind itself.
        if ((dirtyFlags & 0x4L) != 0) {
            initHeaderLabelText = getRoot().getResources().getString(2131952775);
            initHeaderBadgeState1 = 1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.initHeader.setLabelText(initHeaderLabelText);
            this.initHeader.setBadgeState(initHeaderBadgeState1);
        }
        // Runs the header's own pending bindings on every pass, after its setters, so the new
        // label and badge reach its views now.
        executeBindingsOn(initHeader);
    }
    // dirty flag
    public long mDirtyFlags;
}
