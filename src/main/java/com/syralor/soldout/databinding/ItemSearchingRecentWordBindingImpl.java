/*
 * Binds the recent-words section the same way as its product counterpart: invalidateAll sets bit
 * 0x4, which gives the included header a fixed string resource as its label and badge state 1, and
 * a header change sets bit 0x1. Invalidation, the pending check, the lifecycle owner and each bind
 * pass are all forwarded to initHeader. The RecyclerView is not bound here, and variable id 78 is
 * only type-checked.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentWordsData;

public class ItemSearchingRecentWordBindingImpl extends ItemSearchingRecentWordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the root in slot 0 includes layout_searching_init_header at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_searching_init_header"},
            new int[] {1},
            new int[] {R.layout.layout_searching_init_header});
        // Adds binding slot 2 for one more view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364661, 2);
    }

    public ItemSearchingRecentWordBindingImpl(Object bindingComponent, View root,
            LayoutSearchingInitHeaderBinding initHeader, RecyclerView recyclerView) {
        super(bindingComponent, root, initHeader, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Also invalidates the header so it fully rebinds with this row.
                mDirtyFlags = 0x4L;
        }
        initHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this row or its header has outstanding work.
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
            SearchingRecentWordsData data = (SearchingRecentWordsData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps the header on the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        initHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header; other local fields report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInitHeader((com.syralor.soldout.databinding.LayoutSearchingInitHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind; other ids
     * return false.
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

        // Header label and badge are set only on full invalidation (0x4), not on a header change
        // alone.
        if ((dirtyFlags & 0x4L) != 0) {
            initHeaderLabelText = getRoot().getResources().getString(2131952954);
            initHeaderBadgeState1 = 1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.initHeader.setLabelText(initHeaderLabelText);
            this.initHeader.setBadgeState(initHeaderBadgeState1);
        }
        // Flushes the header's own bindings every pass, after the setters above.
        executeBindingsOn(initHeader);
    }
    // dirty flag
    public long mDirtyFlags;
}
