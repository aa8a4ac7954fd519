/*
 * Binds the none-item row by delegating to the binding of its included layout. The constructor
 * wires that child in; invalidateAll, hasPendingBindings and setLifecycleOwner each pass through
 * to it; and executeBindings clears its own flags before running the child's pending bindings.
 * Changes reported by the child arrive through onFieldChange as local field 0.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data.InquiryRegisterOrderHistoryTradeItemsData;

public class ItemInquiryRegisterOrderHistoryTradeNoneItemBindingImpl extends ItemInquiryRegisterOrderHistoryTradeNoneItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two entries, one per slot; setIncludes(0, ...) declares that the root in slot 0 contains
        // the included layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inquiry_register_order_history_none_item"},
            new int[] {1}, 
            new int[] {R.layout.layout_inquiry_register_order_history_none_item});
    }

    public ItemInquiryRegisterOrderHistoryTradeNoneItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Because sIncludes is given, slot 1 receives the included layout's binding object rather
        // than a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemInquiryRegisterOrderHistoryTradeNoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutInquiryRegisterOrderHistoryNoneItemBinding) bindings[1]
            );
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.noneItemBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full pass; the child is invalidated too so both bind together.
                mDirtyFlags = 0x4L;
        }
        noneItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this row.
        if (noneItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        noneItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // the variable is accepted but not used by this layout
            InquiryRegisterOrderHistoryTradeItemsData data = (InquiryRegisterOrderHistoryTradeItemsData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding.
                return onChangeNoneItemBinding(localFieldId, object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoneItemBinding(int localFieldId, Object object, int fieldId) {
        LayoutInquiryRegisterOrderHistoryNoneItemBinding binding = (LayoutInquiryRegisterOrderHistoryNoneItemBinding) object;
        switch (fieldId) {
            // Field id 0 is the library's id for a change of every property; only that case sets
            // bit 0x1 and returns true, so a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in this same pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(noneItemBinding);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
