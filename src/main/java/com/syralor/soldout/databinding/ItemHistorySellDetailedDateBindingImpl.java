/*
 * Binds the date card by driving its two included bindings rather than its own views. A change in
 * either child sets bit 0x1 or 0x2 through onFieldChange and invalidateAll sets 0x8; these bits,
 * kept in mDirtyFlags under a lock on this, decide what executeBindings does. Invalidation,
 * pending checks and lifecycle owners are forwarded to both children, and executeBindings finishes
 * by running each child's own bindings. The data variable is accepted but not stored, so the only
 * value this class sets is the date row's position.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderDateData;

public class ItemHistorySellDetailedDateBindingImpl extends ItemHistorySellDetailedDateBinding {

    /**
     * Two included layouts at root index 0: the address layout in slot 1 and the date layout in
     * slot 2; the 7-slot array also holds four plain view ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_history_detailed_customer_confirm_center_address", "item_history_detailed_date"},
            new int[] {1, 2},
            new int[] {R.layout.item_history_detailed_customer_confirm_center_address,
                R.layout.item_history_detailed_date});
        // barrier2 takes slot 5 but is not kept in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.dateText, 4);
        sViewsWithIds.put(R.id.barrier2, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public ItemHistorySellDetailedDateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistorySellDetailedDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[3]
            , (ItemHistoryDetailedCustomerConfirmCenterAddressBinding) bindings[1]
            , (ItemHistoryDetailedDateBinding) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers each child with this binding so rebind requests from the child go through this
        // parent.
        setContainedBinding(this.customerConfirmAddressBinding);
        setContainedBinding(this.orderDateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any child-change bits; 0x8 is the only bit that makes
                // executeBindings set the date row's position.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too so their own views are rebuilt in the same pass.
        customerConfirmAddressBinding.invalidateAll();
        orderDateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts, checked address first, then date.
        if (customerConfirmAddressBinding.hasPendingBindings()) {
            return true;
        }
        if (orderDateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // the variable is accepted but not bound to any view
            HistorySellDetailedOrderDateData orderDateData = (HistorySellDetailedOrderDateData) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerConfirmAddressBinding.setLifecycleOwner(lifecycleOwner);
        orderDateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the address binding and 1 the date binding, matching the two fields
        // reserved in the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerConfirmAddressBinding((ItemHistoryDetailedCustomerConfirmCenterAddressBinding) object, fieldId);
            case 1 :
                return onChangeOrderDateBinding((ItemHistoryDetailedDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerConfirmAddressBinding(ItemHistoryDetailedCustomerConfirmCenterAddressBinding CustomerConfirmAddressBinding, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDateBinding(ItemHistoryDetailedDateBinding OrderDateBinding, int fieldId) {
        // Sets bit 0x2, which like 0x1 only leads to a pass that reruns the child's bindings, not
        // to a new position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        if ((dirtyFlags & 0x8L) != 0) {
            // Position 1 is pushed only on full invalidation; passes started by child-change bits
            // 0x1 or 0x2 skip it.
            this.orderDateBinding.setPosition((int) 1);
        }
        // Children run last, after the position is set, so the date row applies its new position
        // in this same pass.
        executeBindingsOn(customerConfirmAddressBinding);
        executeBindingsOn(orderDateBinding);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
