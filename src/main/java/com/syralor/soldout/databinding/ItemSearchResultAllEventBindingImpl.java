/*
 * Binds an AllEvent item onto its views. executeBindings reads the item's data and two int flags,
 * passes the data to the included event layout, and turns the flags into visibility for the bottom
 * space and the divider. Work is tracked in mDirtyFlags: setVariable sets the item bit,
 * invalidateAll sets the full-refresh bit, and a change in the child layout sets its own bit.
 * executeBindings copies and clears the flags under a lock and sets views only when the item or a
 * full refresh is pending. The child binding runs last, after this binding's views are set.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem;
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData;

public class ItemSearchResultAllEventBindingImpl extends ItemSearchResultAllEventBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four binding slots. The root (slot 0) contains one include of
        // layout_search_result_event, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_result_event"},
            new int[] {3},
            new int[] {com.syralor.soldout.R.layout.layout_search_result_event});
    }
    @NonNull
    public final Space bottomSpace;

    public ItemSearchResultAllEventBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills the four slots: 0 is the root
        // ConstraintLayout, 1 is eventView, 2 is bottomSpace and 3 is the included event binding,
        // as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ItemSearchResultAllEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutSearchResultEventBinding) bindings[3]
            , (View) bindings[1]
            );
        // Routes the child's rebind requests through this binding, so the child is rebound when
        // executeBindingsOn runs it at the end of executeBindings.
        setContainedBinding(this.eventLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bottomSpace = (Space) bindings[2];
        this.bottomSpace.setTag(null);
        this.eventView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings sets every view even before an item
        // is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers the item and
                // child bits.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so its views are reset along with this item.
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
        // Pending work in the included layout counts as pending for this item as well.
        if (eventLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78: id of the item's binding variable
        if (78 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted and leads to
            // null data and default visibilities.
            this.mAllEvent = (SearchResultListItemData.AllEvent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            // Schedules executeBindings instead of running it now, so several changes before the
            // next frame cost a single rebind.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow this item's
        // lifecycle.
        this.eventLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included eventLayout. Any other id is not observed and
                // reports no change.
                return onChangeEventLayout((LayoutSearchResultEventBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventLayout(LayoutSearchResultEventBinding EventLayout, int fieldId) {
        // Only a change to the whole child object (BR._all) sets bit 0x1. A change to a single
        // property of it is ignored here.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared in one locked step, so bits set while binding is in
            // progress are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultListItemData.AllEvent allEvent = mAllEvent;
        SearchResultEventInfoItem allEventDataInfo = null;
        int allEventIsBottomSpace = 0;
        int allEventIsDivider = 0;
        boolean allEventIsBottomSpaceBoolean = false;
        int allEventIsBottomSpaceInt8Int0 = 0;
        int allEventIsDividerInt0Int4 = 0;
        boolean allEventIsDividerInt1 = false;

        // 0x6 is the item bit 0x2 plus the full-refresh bit 0x4. A child-only change (0x1) skips
        // the setters and only reruns the child below.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no item, the data stays null and both flags stay 0, which gives bottomSpace
                // GONE and eventView INVISIBLE.
                if (allEvent != null) {
                    // read allEvent.data
                    allEventDataInfo = allEvent.getData();
                    // read allEvent.isBottomSpace
                    allEventIsBottomSpace = allEvent.isBottomSpaceShown();
                    // read allEvent.isDivider
                    allEventIsDivider = allEvent.isDividerShown();
                }

                // read allEvent.isBottomSpace == 1
                allEventIsBottomSpaceBoolean = (allEventIsBottomSpace) == (1);
                // read allEvent.isDivider == 1
                allEventIsDividerInt1 = (allEventIsDivider) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(allEventIsBottomSpaceBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(allEventIsDividerInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read allEvent.isBottomSpace == 1 ? View.VISIBLE : View.GONE
                allEventIsBottomSpaceInt8Int0 = ((allEventIsBottomSpaceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read allEvent.isDivider == 1 ? View.VISIBLE : View.INVISIBLE
                allEventIsDividerInt0Int4 = ((allEventIsDividerInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: isBottomSpaceShown() 1 and isDividerShown() 0 give bottomSpace VISIBLE and
        // eventView INVISIBLE. Any bottom-space value other than 1 removes the space with GONE,
        // while any divider value other than 1 keeps the divider's place with INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.eventLayout.setEventInfo(allEventDataInfo);
            this.bottomSpace.setVisibility(allEventIsBottomSpaceInt8Int0);
            this.eventView.setVisibility(allEventIsDividerInt0Int4);
        }
        // Runs the included layout's pending bindings after setEventInfo, so it binds the value
        // just passed in.
        executeBindingsOn(eventLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventLayout
        flag 1 (0x2L): allEvent
        flag 2 (0x4L): invalidate all
        flags 0x8L - 0x40L: divider and bottom space branches
    flag mapping end*/
}
