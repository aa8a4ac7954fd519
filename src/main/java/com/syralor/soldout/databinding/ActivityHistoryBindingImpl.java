/*
 * Connects the history screen's layout without any variables or observed data. It only maps views
 * into slots and keeps one dirty bit, which executeBindings clears without pushing anything to the
 * views.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the tab layout, view pager and image view to slots 3, 4 and 5 out of the 6 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.tabLayout, 3);
        sViewsWithIds.put(com.syralor.soldout.R.id.viewPager, 4);
        sViewsWithIds.put(com.syralor.soldout.R.id.imageView, 5);
    }

    public ActivityHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // This layout has no included layouts, so null is passed for them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (ShimmerFrameLayout) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings read on the shimmer, just as for the root.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There are no bindings to apply, so the pass just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
