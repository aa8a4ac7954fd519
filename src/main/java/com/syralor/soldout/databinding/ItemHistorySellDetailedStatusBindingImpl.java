/*
 * Binds a HistorySellDetailedOrderStatusData to five included copies of the status-item layout.
 * setVariable stores the data and sets bit 0x20, while invalidateAll sets bit 0x40 and invalidates
 * all five children. The five onChange handlers set bits 0x1 to 0x10 when an included binding
 * reports field 0. executeBindings takes a snapshot of the flags and clears them under the lock,
 * pushes orderLevel to every item, and pushes the fixed text, limit and remain only on a full
 * refresh. It then runs each child's own pending bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderStatusData;

public class ItemHistorySellDetailedStatusBindingImpl extends ItemHistorySellDetailedStatusBinding  {

    /**
     * Declares five includes of the same layout under root index 0, at binding indices 1 to 5. The
     * array size of 6 covers the root plus those five slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_history_detailed_status_item", "item_history_detailed_status_item", "item_history_detailed_status_item", "item_history_detailed_status_item", "item_history_detailed_status_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_history_detailed_status_item, R.layout.item_history_detailed_status_item,
                R.layout.item_history_detailed_status_item, R.layout.item_history_detailed_status_item,
                R.layout.item_history_detailed_status_item});
    }
    /**
     * Bits 0x1 to 0x10 mark the five included bindings, 0x20 marks statusData and 0x40 marks a
     * full refresh. Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public ItemHistorySellDetailedStatusBindingImpl(Object bindingComponent, View root
            , ItemHistoryDetailedStatusItemBinding firstItem
            , ItemHistoryDetailedStatusItemBinding secondItem
            , ItemHistoryDetailedStatusItemBinding thirdItem
            , ItemHistoryDetailedStatusItemBinding fourthItem
            , ItemHistoryDetailedStatusItemBinding fifthItem
            ) {
        super(bindingComponent, root, firstItem, secondItem, thirdItem, fourthItem, fifthItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost: 0x40
                // also passes the 0x60 mask in executeBindings, so the count is re-pushed as well.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings fully rebind each of them.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero or any child reports pending
     * work. The children are checked in order from first to fifth.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted. Any other id leaves the state untouched and returns
        // false, so the caller learns this binding does not use that variable.
        if (78 == variableId) {
            this.statusData = (HistorySellDetailedOrderStatusData) variable;
            synchronized(this) {
                // Sets only bit 0x20, so the next pass re-reads orderLevel but skips the constant
                // texts and limits guarded by 0x40.
                mDirtyFlags |= 0x20L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the observed local field ids 0 to 4 onto the five included bindings. Any other id
     * returns false, so no rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusDataFirstItem((com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding) object, fieldId);
            case 1 :
                return onChangeStatusDataSecondItem((com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding) object, fieldId);
            case 2 :
                return onChangeStatusDataThirdItem((com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding) object, fieldId);
            case 3 :
                return onChangeStatusDataFourthItem((com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding) object, fieldId);
            case 4 :
                return onChangeStatusDataFifthItem((com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 from the first item sets bit 0x1 and returns true, which asks for a
     * rebind. Any other fieldId is ignored. The next four handlers follow the same pattern with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeStatusDataFirstItem(com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding StatusDataFirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusDataSecondItem(com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding StatusDataSecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusDataThirdItem(com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding StatusDataThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusDataFourthItem(com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding StatusDataFourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusDataFifthItem(com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding StatusDataFifthItem, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setVariable that arrives
        // during this pass sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Stays 0 when statusData is null, so every item then receives a count of 0.
            int javaLangIntegerTypeStatusDataOrderLevel = 0;
        HistorySellDetailedOrderStatusData statusData = this.statusData;

        // 0x60 is 0x20 | 0x40, so both a new statusData and a full refresh re-read orderLevel.
        if ((dirtyFlags & 0x60L) != 0) {
                    if (statusData != null) {
                        // read HistorySellDetailedOrderStatusData.orderLevel
                        javaLangIntegerTypeStatusDataOrderLevel = statusData.getOrderLevel();
                    }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All five items get the same orderLevel. They differ only by the limit values pushed
            // in the 0x40 block below.
            this.firstItem.setCount(javaLangIntegerTypeStatusDataOrderLevel);
            this.secondItem.setCount(javaLangIntegerTypeStatusDataOrderLevel);
            this.thirdItem.setCount(javaLangIntegerTypeStatusDataOrderLevel);
            this.fourthItem.setCount(javaLangIntegerTypeStatusDataOrderLevel);
            this.fifthItem.setCount(javaLangIntegerTypeStatusDataOrderLevel);
        }
        // Runs only on a full refresh. For example, after setVariable alone the flags are 0x20,
        // and 0x20 & 0x40 is 0, so this block is skipped because these values never change.
        if ((dirtyFlags & 0x40L) != 0) {
                // Every item gets a remain of 4. The limits run 0, 1, 2, 3, 4 from the first item
                // to the fifth, each paired with its own string resource.
                this.firstItem.setRemain(4);
            this.firstItem.setText(getRoot().getResources().getString(2131952722));
            this.firstItem.setLimit(0);
            this.secondItem.setRemain(4);
            this.secondItem.setText(getRoot().getResources().getString(2131952724));
            this.secondItem.setLimit(1);
            this.thirdItem.setRemain(4);
            this.thirdItem.setText(getRoot().getResources().getString(2131952726));
            this.thirdItem.setLimit(2);
            this.fourthItem.setRemain(4);
            this.fourthItem.setText(getRoot().getResources().getString(2131952728));
            this.fourthItem.setLimit(3);
            this.fifthItem.setRemain(4);
            this.fifthItem.setText(getRoot().getResources().getString(2131952730));
            this.fifthItem.setLimit(4);
        }
        // Flushes each child's pending bindings inside this same call, so the values set above
        // reach the included views before executeBindings returns.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(fifthItem);
    }
    /* flag mapping
        flag 0 (0x1L): statusDataFirstItem
        flag 1 (0x2L): statusDataSecondItem
        flag 2 (0x4L): statusDataThirdItem
        flag 3 (0x8L): statusDataFourthItem
        flag 4 (0x10L): statusDataFifthItem
        flag 5 (0x20L): statusData
        flag 6 (0x40L): null
    flag mapping end*/
}
