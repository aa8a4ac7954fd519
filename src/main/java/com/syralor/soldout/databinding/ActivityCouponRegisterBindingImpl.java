/*
 * Connects the coupon-register layout to its view-model variable and its included toolbar, held in
 * layoutIncBack. The constructor maps 9 slots and casts the button, search view, list and shimmer
 * views into the base fields. setVariable accepts the view model without storing it, so the only
 * value written is the toolbar title, set when bit 0x4 marks a full rebind. A toolbar change sets
 * 0x1, which leads only to the toolbar's own bindings being run.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.coupon.register.CouponRegisterViewModel;
import com.syralor.soldout.utils.customviews.CustomSearchView;

public class ActivityCouponRegisterBindingImpl extends ActivityCouponRegisterBinding  {

    /**
     * The toolbar layout goes to slot 3 under the root; five ids go to slots 4 to 8 of the 9-entry
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362717, 4);
        sViewsWithIds.put(2131363217, 5);
        sViewsWithIds.put(2131362716, 6);
        sViewsWithIds.put(2131361976, 7);
        sViewsWithIds.put(2131364527, 8);
    }

    public ActivityCouponRegisterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fills the 9-slot array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCouponRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (CustomSearchView) bindings[5]
            , (LayoutCommonToolbarBinding) bindings[3]
            , (RecyclerView) bindings[8]
            , (ShimmerFrameLayout) bindings[1]
            );
        // Makes this binding the parent of the toolbar binding, so the toolbar's changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutIncBack);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is optional; if present it is cast to LinearLayoutCompat, which throws
        // ClassCastException for another type, and is not used further.
        if (bindings[2] != null) {
            LinearLayoutCompat view2 = (LinearLayoutCompat) bindings[2];
        }
        this.sflCouponRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before writing the title, so the title is
                // set again after each full rebind.
                mDirtyFlags = 0x4L;
        }
        layoutIncBack.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also while the toolbar binding has its own work.
        if (layoutIncBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 146 returns true so the caller sees the variable exists; the value is cast and then
        // dropped.
        if (146 == variableId) {
            // the layout binds nothing from the view model
            CouponRegisterViewModel viewModel = (CouponRegisterViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutIncBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
        // A whole-object toolbar change sets 0x1, which executeBindings does not test, so the
        // title is not rewritten.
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass set new
            // bits and schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only after a full rebind, not after a toolbar-only change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutIncBack.setTitle(getRoot().getResources().getString(2131952174));
        }
        executeBindingsOn(layoutIncBack);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
