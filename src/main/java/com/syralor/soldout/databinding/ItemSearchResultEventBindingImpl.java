/*
 * Binds one event row of a search result list: the item passed under variable id 78 is kept in
 * mEvent, its data is handed to the included event layout binding, and that nested binding is then
 * run. State is shared through mDirtyFlags, where bit 0x1 marks a change in the included layout,
 * 0x2 a new event and 0x4 a full invalidation. The setters and invalidateAll only raise bits and
 * request a rebind, and executeBindings later consumes those bits.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultEventBindingImpl extends ItemSearchResultEventBinding {

    /**
     * Describes the one layout included at the root (index 0): layout_search_result_event fills
     * binding slot 1, so two slots are reserved, one for the root and one for the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_event"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_search_result_event});
    }

    public ItemSearchResultEventBindingImpl(Object bindingComponent, View root, LayoutSearchResultEventBinding eventLayout) {
        super(bindingComponent, root, eventLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any pending bits with
                // 0x4, which executeBindings handles the same way as a new event.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so its own values are recomputed when
        // executeBindingsOn runs it.
        eventLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout also counts as pending work for this row.
        if (eventLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (78 == variableId) {
            this.mEvent = (SearchResultListItemData.Event) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            // An unknown id leaves all state untouched and returns false, so the caller can tell
            // that the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included event layout, the only field this binding
                // observes.
                return onChangeEventLayout((com.syralor.soldout.databinding.LayoutSearchResultEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventLayout(com.syralor.soldout.databinding.LayoutSearchResultEventBinding EventLayout, int fieldId) {
        // field id 0 means the whole binding changed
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
            // The flags are copied and cleared under the lock, so any bit raised after this point
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.Event event = this.mEvent;
        SearchResultEventInfoItem eventData = null;
        // Mask 0x6 covers the event bit and the invalidate-all bit. After setVariable the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the data is pushed; a change only in the include
        // gives 0x1 & 0x6 = 0 and skips the push. A null event pushes null.
        if ((dirtyFlags & 0x6L) != 0) {



            if (event != null) {
                // read event.data
                eventData = event.getData();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.eventLayout.setEventInfo(eventData);
        }
        // The nested binding runs on every pass, even when no bit was set here, so its own pending
        // changes are applied.
        executeBindingsOn(eventLayout);
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): eventLayout
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
