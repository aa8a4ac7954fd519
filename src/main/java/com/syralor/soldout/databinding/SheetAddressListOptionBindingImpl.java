/*
 * Binds the address-list option sheet, which has no variables of its own, so its only work is
 * keeping the included title binding in step. Invalidation, pending checks, the lifecycle owner
 * and binding execution are each passed on to titleBinding after this binding handles its own
 * dirty bits.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class SheetAddressListOptionBindingImpl extends SheetAddressListOptionBinding  {

    /**
     * Sized for 4 views: the view at slot 0 includes layout_bottom_sheet_title at slot 1, and the
     * ids in sViewsWithIds fill slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365005, 2);
        sViewsWithIds.put(2131364515, 3);
    }

    /**
     * Bit 0x1 marks a change reported by the included title binding and 0x2 a full invalidation;
     * executeBindings clears both without reading them.
     */
    public long mDirtyFlags;

    public SheetAddressListOptionBindingImpl(Object bindingComponent, View root,
            LayoutBottomSheetTitleBinding title, RecyclerView addressList, AppCompatTextView optionText) {
        super(bindingComponent, root, title, addressList, optionText);
    }

    /**
     * The child is invalidated too, since otherwise its own flags would stay clear and a full
     * refresh would skip the title.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so the included title binding uses the same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding, the one observable counted by the base
     * constructor.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }

    // any change of the included title layout marks it dirty
    private boolean onChangeTitle(LayoutBottomSheetTitleBinding Title, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
