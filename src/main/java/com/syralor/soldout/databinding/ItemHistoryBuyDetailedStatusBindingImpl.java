/*
 * Drives a five-step order progress strip built from included layouts (a start step, three middle
 * steps and an end step), using an order-status data object and an integer status index. Setters
 * and child-change callbacks only record dirty bits under the object's lock and request a rebind.
 * executeBindings later snapshots and clears those bits, pushes visibility, remain, limit, count
 * and text values into each child binding, then runs the children's own pending bindings.
 * invalidateAll sets the one bit that every group of values reacts to, and passes the invalidation
 * on to the five children.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderStatusData;

public class ItemHistoryBuyDetailedStatusBindingImpl extends ItemHistoryBuyDetailedStatusBinding {

    /**
     * Six view slots: the root at index 0 and the five included layouts in slots 1 to 5, in the
     * order start, three middle items, end, each paired with its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Dirty bits: 0x1 to 0x10 record property changes in the included bindings, 0x20 a new data
     * object, 0x40 a new status index and 0x80 a full invalidation. They are read and written only
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_history_detailed_status_item_start", "item_history_detailed_status_item", "item_history_detailed_status_item", "item_history_detailed_status_item", "item_history_detailed_status_item_end"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.syralor.soldout.R.layout.item_history_detailed_status_item_start,
                com.syralor.soldout.R.layout.item_history_detailed_status_item,
                com.syralor.soldout.R.layout.item_history_detailed_status_item,
                com.syralor.soldout.R.layout.item_history_detailed_status_item,
                com.syralor.soldout.R.layout.item_history_detailed_status_item_end});
    }

    public ItemHistoryBuyDetailedStatusBindingImpl(Object bindingComponent, View root,
            ItemHistoryDetailedStatusItemBinding statusItem1, ItemHistoryDetailedStatusItemBinding statusItem2,
            ItemHistoryDetailedStatusItemBinding statusItem3, ItemHistoryDetailedStatusItemEndBinding statusItemEnd,
            ItemHistoryDetailedStatusItemStartBinding statusItemStart) {
        super(bindingComponent, root, statusItem1, statusItem2, statusItem3, statusItemEnd, statusItemStart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x80. That bit falls
                // inside every mask executeBindings tests (0xa0, 0xc0 and 0x80), so the next pass
                // rewrites counts, visibility, remain values, texts and fixed limits.
                mDirtyFlags = 0x80L;
        }
        statusItemStart.invalidateAll();
        statusItem1.invalidateAll();
        statusItem2.invalidateAll();
        statusItem3.invalidateAll();
        statusItemEnd.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while this binding has any dirty bit, and otherwise asks each
            // child in turn, so a change inside one included layout keeps the whole strip pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusItemStart.hasPendingBindings()) {
            return true;
        }
        if (statusItem1.hasPendingBindings()) {
            return true;
        }
        if (statusItem2.hasPendingBindings()) {
            return true;
        }
        if (statusItem3.hasPendingBindings()) {
            return true;
        }
        if (statusItemEnd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 78 stores the data object directly and sets 0x20. Id 91 goes through setStatusIndex
        // and must carry a non-null Integer because it is unboxed. Any other id returns false.
        if (78 == variableId) {
            this.mData = (HistoryBuyDetailedOrderStatusData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else if (91 == variableId) {
            setStatusIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatusIndex(int StatusIndex) {
        this.mStatusIndex = StatusIndex;
        synchronized(this) {
            // 0x40 lies in the 0xc0 mask, so the next pass recomputes each step's visibility and
            // remain value and the end step's limit, but not counts or texts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusItemStart.setLifecycleOwner(lifecycleOwner);
        statusItem1.setLifecycleOwner(lifecycleOwner);
        statusItem2.setLifecycleOwner(lifecycleOwner);
        statusItem3.setLifecycleOwner(lifecycleOwner);
        statusItemEnd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding: 0 to 2 are the middle items, 3 is the end and 4
        // is the start. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusItem1((ItemHistoryDetailedStatusItemBinding) object, fieldId);
            case 1 :
                return onChangeStatusItem2((ItemHistoryDetailedStatusItemBinding) object, fieldId);
            case 2 :
                return onChangeStatusItem3((ItemHistoryDetailedStatusItemBinding) object, fieldId);
            case 3 :
                return onChangeStatusItemEnd((ItemHistoryDetailedStatusItemEndBinding) object, fieldId);
            case 4 :
                return onChangeStatusItemStart((ItemHistoryDetailedStatusItemStartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusItem1(ItemHistoryDetailedStatusItemBinding StatusItem1, int fieldId) {
        // Only fieldId 0 counts as a change. It marks 0x1 and returns true so the base class
        // schedules a rebind. Bits 0x1 to 0x10 are not tested in executeBindings; they keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusItem2(ItemHistoryDetailedStatusItemBinding StatusItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusItem3(ItemHistoryDetailedStatusItemBinding StatusItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusItemEnd(ItemHistoryDetailedStatusItemEndBinding StatusItemEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusItemStart(ItemHistoryDetailedStatusItemStartBinding StatusItemStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the field in one locked block means changes arriving while views
            // are updated land in fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryBuyDetailedOrderStatusData data = mData;
        int statusIndex = mStatusIndex;
        int applyOrderStatusDataCount;
        // 0xa0 is the data bit plus the invalidation bit. With no data object the count falls back
        // to 0, and that 0 is still pushed to every step below.
        if ((dirtyFlags & 0xa0L) != 0 && data != null) {
            applyOrderStatusDataCount = data.getStatusCode();
        } else {
            applyOrderStatusDataCount = 0;
        }
        long statusIndexDirty = dirtyFlags & 0xc0L;
        int statusItemEndVisible;
        int statusItem3Visible;
        int statusItem1Visible;
        int statusItemStartVisible;
        int statusItem2Visible;
        // Traced for statusIndex 2: start (>= 0), end (>= 1) and item 1 (>= 2) become VISIBLE,
        // while item 2 (>= 3) and item 3 (>= 4) become GONE. A negative index hides all five.
        if (statusIndexDirty != 0) {
            boolean statusIndexLessThan4_remain1 = (statusIndex) >= (4);
            boolean statusIndexLessThan2 = (statusIndex) >= (2);
            boolean statusIndexLessThan0 = (statusIndex) >= (0);
            boolean statusIndexLessThan3 = (statusIndex) >= (3);
            boolean statusIndexLessThan1_remain0 = (statusIndex) >= (1);
            if (statusIndexDirty != 0) {
                dirtyFlags |= statusIndexLessThan4_remain1 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= statusIndexLessThan2 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= statusIndexLessThan0 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= statusIndexLessThan3 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= statusIndexLessThan1_remain0 ? 0x2000L : 0x1000L;
            }
            // each step is shown once the status index has reached it
            statusItemEndVisible = ((statusIndexLessThan1_remain0) ? (View.VISIBLE) : (View.GONE));
            statusItem3Visible = ((statusIndexLessThan4_remain1) ? (View.VISIBLE) : (View.GONE));
            statusItem1Visible = ((statusIndexLessThan2) ? (View.VISIBLE) : (View.GONE));
            statusItemStartVisible = ((statusIndexLessThan0) ? (View.VISIBLE) : (View.GONE));
            statusItem2Visible = ((statusIndexLessThan3) ? (View.VISIBLE) : (View.GONE));
        } else {
            // These zeros equal View.VISIBLE but never reach a view, because the views are only
            // touched under the same 0xc0 mask.
            statusItemEndVisible = 0;
            statusItem3Visible = 0;
            statusItem1Visible = 0;
            statusItemStartVisible = 0;
            statusItem2Visible = 0;
        }

        // Every step gets the raw status index as its remain value. The end step also takes it as
        // its limit; the other steps get fixed limits only on a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.statusItem1.getRoot().setVisibility(statusItem1Visible);
            this.statusItem1.setRemain(statusIndex);
            this.statusItem2.getRoot().setVisibility(statusItem2Visible);
            this.statusItem2.setRemain(statusIndex);
            this.statusItem3.getRoot().setVisibility(statusItem3Visible);
            this.statusItem3.setRemain(statusIndex);
            this.statusItemEnd.getRoot().setVisibility(statusItemEndVisible);
            this.statusItemEnd.setRemain(statusIndex);
            this.statusItemEnd.setLimit(statusIndex);
            this.statusItemStart.getRoot().setVisibility(statusItemStartVisible);
            this.statusItemStart.setRemain(statusIndex);
        }
        // All five steps share the one count taken from the data object's status code.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.statusItem1.setCount(applyOrderStatusDataCount);
            this.statusItem2.setCount(applyOrderStatusDataCount);
            this.statusItem3.setCount(applyOrderStatusDataCount);
            this.statusItemEnd.setCount(applyOrderStatusDataCount);
            this.statusItemStart.setCount(applyOrderStatusDataCount);
        }
        // Texts are looked up through the root view's resources. The start and middle steps get
        // fixed limits 0 to 3; the end step gets no limit here.
        if ((dirtyFlags & 0x80L) != 0) {
            this.statusItem1.setText(getRoot().getResources().getString(2131952724));
            this.statusItem1.setLimit(1);
            this.statusItem2.setText(getRoot().getResources().getString(2131952726));
            this.statusItem2.setLimit(2);
            this.statusItem3.setText(getRoot().getResources().getString(2131952727));
            this.statusItem3.setLimit(3);
            this.statusItemEnd.setText(getRoot().getResources().getString(2131952729));
            this.statusItemStart.setText(getRoot().getResources().getString(2131952722));
            this.statusItemStart.setLimit(0);
        }
        // Children execute after the parent has pushed its values, so each included layout renders
        // with this pass's data, in the order start, middle items, end.
        executeBindingsOn(statusItemStart);
        executeBindingsOn(statusItem1);
        executeBindingsOn(statusItem2);
        executeBindingsOn(statusItem3);
        executeBindingsOn(statusItemEnd);
    }
}
