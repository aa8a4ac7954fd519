/*
 * Binds the popular-keywords block, and all of its work is on the included header. A full
 * invalidation sets the header's label from a string resource and its badge state to 0. Every pass
 * then runs the header's own bindings. Dirty bit 0x1 marks a header change and 0x4 a full
 * invalidation. Invalidation, pending checks and the lifecycle owner are forwarded to the header,
 * so the nested binding follows this one.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.search.searching.data.SearchingPopularKeywordsData;

public class ItemSearchingPopularBindingImpl extends ItemSearchingPopularBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The header layout sits at binding slot 1 under root slot 0 and recyclerView takes slot
        // 2, giving three slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"layout_searching_init_header"},
            new int[] {1},
            new int[] {R.layout.layout_searching_init_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public long mDirtyFlags;

    public ItemSearchingPopularBindingImpl(Object bindingComponent, View root, LayoutSearchingInitHeaderBinding bindingObj0, RecyclerView bindingObj1) {
        super(bindingComponent, root, bindingObj0, bindingObj1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag that makes executeBindings set the header's label and
                // badge. It also invalidates the header so the header rebinds too.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // The data variable is accepted but nothing in this layout binds to it
            SearchingPopularKeywordsData data = (SearchingPopularKeywordsData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((LayoutSearchingInitHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a full invalidation sets these; a header change flagged by 0x1 alone skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutHeader.setLabelText(getRoot().getResources().getString(2131952953));
            this.layoutHeader.setBadgeState(0);
        }
        // Called on every pass, so header changes flagged by bit 0x1 are still applied.
        executeBindingsOn(layoutHeader);
    }

    // Any change of the included header marks bit 0 dirty
    private boolean onChangeLayoutHeader(LayoutSearchingInitHeaderBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
