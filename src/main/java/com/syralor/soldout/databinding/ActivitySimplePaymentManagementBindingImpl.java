/*
 * Binds a payment-management layout with a toolbar include, an empty-state include, five
 * placeholder shimmer rows, a list, a refresh layout and a button. On a full pass (bit 0x8) it
 * gives the toolbar and the empty view their strings from resources. It forwards invalidation, the
 * lifecycle owner and pending-binding checks to the two includes. A change in either include
 * reaches onFieldChange and sets bit 0x1 or 0x2, which only makes executeBindings run that include
 * again.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.simplepayment.items.SimplePaymentManagementViewModel;

public class ActivitySimplePaymentManagementBindingImpl extends ActivitySimplePaymentManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the toolbar include is at index 8 under the root (slot 0), and the empty-state
        // include is at index 9 under the container at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_common_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_empty"},
            new int[] {9},
            new int[] {R.layout.layout_common_empty});
        // As the constructor casts them, index 10 is the shimmer frame, 11 the refresh layout, 12
        // the list and 14 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364766, 10);
        sViewsWithIds.put(2131364889, 11);
        sViewsWithIds.put(2131364620, 12);
        sViewsWithIds.put(2131366024, 13);
        sViewsWithIds.put(2131362015, 14);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;
    public ActivitySimplePaymentManagementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySimplePaymentManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[14]
            , (LayoutCommonEmptyBinding) bindings[9]
            , (LayoutCommonToolbarBinding) bindings[8]
            , (RecyclerView) bindings[12]
            , (ShimmerFrameLayout) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
            );
        // Both includes become child bindings, so their changes come back through onFieldChange.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Indexes 3 to 7 are five placeholder rows. Each is bound with
        // ShimmerPaymentManagementItemBinding only when its slot is filled, so an empty slot is
        // skipped.
        if (bindings[3] != null) {
            ShimmerPaymentManagementItemBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ShimmerPaymentManagementItemBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ShimmerPaymentManagementItemBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerPaymentManagementItemBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerPaymentManagementItemBinding.bind((View) bindings[7]);
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and the only one that makes executeBindings set the two
                // strings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each include; one pending include makes the whole
        // binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 146; any other id returns false.
        if (146 == variableId) {
            SimplePaymentManagementViewModel viewmodel = (SimplePaymentManagementViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty view and slot 1 the toolbar, matching bits 0x1 and 0x2; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((LayoutCommonEmptyBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(LayoutCommonEmptyBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are taken and cleared under the same lock the change handlers use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are set only on a full pass. A change only in an include (0x1 or 0x2) skips
        // this step and just reruns the includes below.
        if ((dirtyFlags & 0x8L) != 0) {

            emptyView.setMessage(getRoot().getResources().getString(2131952805));
            toolbar.setTitle(getRoot().getResources().getString(2131952975));
        }
        // Each include then runs its own pending bindings, the toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyView);
    }
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
