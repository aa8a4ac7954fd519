/*
 * Ties a list row to one included condition sub-layout and hands most binding work to that child.
 * The row keeps its own dirty-flag word: bit 0x1 is set when the child reports a change, and bit
 * 0x4 is set by invalidateAll. executeBindings clears that word and then runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into the child as
 * well, so the row and its include rebind together.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedConditionData;

public class ItemInventoryDetailedPreownedConditionBindingImpl extends ItemInventoryDetailedPreownedConditionBinding {

    public ItemInventoryDetailedPreownedConditionBindingImpl(Object bindingComponent, View root, LayoutInventoryDetailedPreownedConditionBinding conditionLayout) {
        super(bindingComponent, root, conditionLayout);
    }

    /**
     * Sized for two binding slots, the root and the include. The static block records that the
     * view at index 0 holds one include, stored in binding slot 1 and inflated from the condition
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(2);

    static {
        // 2131559213: layout_inventory_detailed_preowned_condition
        sIncludes.setIncludes(
                0,
                new String[]{"layout_inventory_detailed_preowned_condition"},
                new int[]{1},
                new int[]{R.layout.layout_inventory_detailed_preowned_condition});
    }

    @Override
    public final void executeBindings() {
        // Nothing in this layout reads the flags, so they are simply reset, and the pass only
        // drives the child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.conditionLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit. The child is invalidated too, so a full refresh also
            // redraws the included layout.
            mDirtyFlags = 0x4L;
        }
        this.conditionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this row's flags or the child binding has something left to
        // bind.
        if (this.conditionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted. The method returns true for it and false for any other
        // id, which tells the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException, while null passes the cast.
        if (78 == variableId) {
            // the value is only type-checked, nothing is bound from it
            InventoryDetailedPreownedConditionData data = (InventoryDetailedPreownedConditionData) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.conditionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included condition binding; changes from any other local field
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryDetailedPreownedTitleLayout((LayoutInventoryDetailedPreownedConditionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryDetailedPreownedTitleLayout(LayoutInventoryDetailedPreownedConditionBinding InventoryDetailedPreownedTitleLayout, int fieldId) {
        // Field id 0 stands for a change to the child as a whole. Setting bit 0x1 and returning
        // true lets a rebind be scheduled; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
            flag 0 (0x1L): inventoryDetailedPreownedTitleLayout
            flag 2 (0x4L): invalidate all
        flag mapping end*/
}
