/*
 * Shows the coupon list's empty state through an included layout_common_empty binding, copying the
 * title field of the CouponListEmptyData into its message. The flag bits are 0x1 for an included
 * layout change, 0x2 for new data and 0x4 for invalidateAll. executeBindings updates the message
 * only for 0x2 or 0x4 and always runs the included binding afterwards. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the included binding so the two stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.ui.screen.coupon.items.data.CouponListEmptyData;

public class ItemCouponListEmptyBindingImpl extends ItemCouponListEmptyBinding  {

    /**
     * Declares layout_common_empty as included under the view at index 0, with its binding at
     * index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_empty"},
            new int[] {1},
            new int[] {com.syralor.soldout.R.layout.layout_common_empty});
    }

    public ItemCouponListEmptyBindingImpl(Object bindingComponent, View root, LayoutCommonEmptyBinding commonEmpty) {
        super(bindingComponent, root, commonEmpty);
    }

    /**
     * Sets the flags to exactly 0x4 and also invalidates commonEmpty, so both rebind on the next
     * pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included one still has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 (BR.data, what BaseViewHolder.bind sets) is accepted; other ids return false. A value of another type fails
        // the cast.
        if (77 == variableId) {
            this.mData = (CouponListEmptyData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(77);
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
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is watched; a change there sets 0x1 and returns
     * true, which schedules a rebind, while other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonEmpty((LayoutCommonEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonEmpty(LayoutCommonEmptyBinding CommonEmpty, int fieldId) {
        // field id 0 stands for any change of the included layout
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setVariable the flags are 0x2, so 0x2 & 0x6 is nonzero and the title goes to
     * setMessage, or null if the data is null. A change only in commonEmpty gives 0x1, which
     * leaves the message alone but still reaches executeBindingsOn.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponListEmptyData data = mData;
        String dataTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonEmpty.setMessage(dataTitle);
        }
        executeBindingsOn(commonEmpty);
    }

    public long mDirtyFlags;
}
