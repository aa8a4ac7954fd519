/*
 * Connects the coupon-list layout to its view-model variable and its included toolbar binding. The
 * constructor maps 17 slots, binds the common-top view if present, and casts the list, shimmer and
 * refresh views into the base fields. The view model is accepted but not stored, and
 * executeBindings reads no flag bit, so each pass only clears the flags and runs the toolbar
 * binding. invalidateAll sets bit 0x4 and a toolbar change sets 0x1, and either one only marks the
 * binding as pending.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.coupon.items.CouponListViewModel;

public class ActivityCouponListBindingImpl extends ActivityCouponListBinding  {

    /**
     * The toolbar layout goes to slot 13 under the root; four ids go to slots 12, 14, 15 and 16.
     * Slots 1 to 11 have no entry in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_coupon_list_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_coupon_list_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363572, 12);
        sViewsWithIds.put(2131364730, 14);
        sViewsWithIds.put(2131364874, 15);
        sViewsWithIds.put(2131364525, 16);
    }

    public ActivityCouponListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is wrapped with LayoutCommonTopBinding.bind and passed as null when that view is
        // absent.
        super(bindingComponent, root
            , bindings[12] != null ? LayoutCommonTopBinding.bind((View) bindings[12]) : null
            , (LayoutCouponListToolbarBinding) bindings[13]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[14]
            , (SwipeRefreshLayout) bindings[15]
            );
        setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slots 2 to 11 are optional. Each present view is cast to LinearLayoutCompat, which
        // throws ClassCastException if it is another type; the local is not used afterwards.
        if (bindings[2] != null) {
            LinearLayoutCompat view2 = (LinearLayoutCompat) bindings[2];
        }
        if (bindings[11] != null) {
            LinearLayoutCompat view11 = (LinearLayoutCompat) bindings[11];
        }
        if (bindings[3] != null) {
            LinearLayoutCompat view3 = (LinearLayoutCompat) bindings[3];
        }
        if (bindings[4] != null) {
            LinearLayoutCompat view4 = (LinearLayoutCompat) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayoutCompat view5 = (LinearLayoutCompat) bindings[5];
        }
        if (bindings[6] != null) {
            LinearLayoutCompat view6 = (LinearLayoutCompat) bindings[6];
        }
        if (bindings[7] != null) {
            LinearLayoutCompat view7 = (LinearLayoutCompat) bindings[7];
        }
        if (bindings[8] != null) {
            LinearLayoutCompat view8 = (LinearLayoutCompat) bindings[8];
        }
        if (bindings[9] != null) {
            LinearLayoutCompat view9 = (LinearLayoutCompat) bindings[9];
        }
        if (bindings[10] != null) {
            LinearLayoutCompat view10 = (LinearLayoutCompat) bindings[10];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 keeps hasPendingBindings true until the next pass, though
                // executeBindings writes nothing for it.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also while the toolbar binding has work left.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 146 returns true, so the caller sees the layout has this variable; any other id
        // returns false.
        if (146 == variableId) {
            // the layout binds nothing from the view model
            CouponListViewModel viewModel = (CouponListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutCouponListToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutCouponListToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0x1 and asks for a rebind.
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
        // The flags are cleared without being read, because no view in this layout depends on
        // them; only the toolbar's bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
