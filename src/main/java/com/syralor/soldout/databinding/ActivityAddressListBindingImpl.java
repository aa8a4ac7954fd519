/*
 * Binds the address-list screen's layout. It locates the list, shimmer placeholder, swipe-refresh
 * container and button, plus two included layouts: a toolbar and an empty-state view. On a full
 * rebind, executeBindings sets the toolbar title and the empty-state message from string
 * resources, then runs both included bindings. The view model is accepted but not kept, so no
 * LiveData is observed. Changes inside the included layouts set bits 0x1 and 0x2, which only start
 * a pass in which the children rebind themselves.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.address.AddressListViewModel;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots. The toolbar is included directly in the root (slot 0) and stored at
        // 13, the empty-state layout is included in slot 2 and stored at 14, and id-only views
        // take 15 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_common_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_empty"},
            new int[] {14},
            new int[] {R.layout.layout_common_empty});
        // Each key is a generated view id and each value is the slot, 15 to 19, that mapBindings
        // fills for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364726, 15);
        sViewsWithIds.put(2131364873, 16);
        sViewsWithIds.put(2131364514, 17);
        sViewsWithIds.put(2131365925, 18);
        sViewsWithIds.put(2131361960, 19);
    }
    public long mDirtyFlags = -1L;

    public ActivityAddressListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast order follows the superclass constructor's parameters, so slot numbers are out
        // of sequence.
        super(bindingComponent, root
            , (AppCompatButton) bindings[19]
            , (LayoutCommonEmptyBinding) bindings[14]
            , (LayoutCommonToolbarBinding) bindings[13]
            , (RecyclerView) bindings[17]
            , (ShimmerFrameLayout) bindings[15]
            , (SwipeRefreshLayout) bindings[16]
            );
        View view = (View) bindings[18];
        // Both included bindings are registered as contained, so their rebind requests are handled
        // through this binding.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (bindings[3] != null) {
            LinearLayout layout = (LinearLayout) bindings[3];
        }
        if (bindings[12] != null) {
            LinearLayout layout = (LinearLayout) bindings[12];
        }
        if (bindings[4] != null) {
            LinearLayout layout = (LinearLayout) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayout layout = (LinearLayout) bindings[5];
        }
        if (bindings[6] != null) {
            LinearLayout layout = (LinearLayout) bindings[6];
        }
        if (bindings[7] != null) {
            LinearLayout layout = (LinearLayout) bindings[7];
        }
        if (bindings[8] != null) {
            LinearLayout layout = (LinearLayout) bindings[8];
        }
        if (bindings[9] != null) {
            LinearLayout layout = (LinearLayout) bindings[9];
        }
        if (bindings[10] != null) {
            LinearLayout layout = (LinearLayout) bindings[10];
        }
        if (bindings[11] != null) {
            LinearLayout layout = (LinearLayout) bindings[11];
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; executeBindings tests no other bit.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while this binding has any bit set or either included binding has
        // pending bindings, checking the toolbar before the empty-state layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Both included bindings get the same owner, so any LiveData they observe follows one
        // lifecycle.
        super.setLifecycleOwner(owner);
        layoutToolbar.setLifecycleOwner(owner);
        layoutEmpty.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 returns true; any other id returns false and changes nothing.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            AddressListViewModel viewModel = (AddressListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty-state binding and 1 is the toolbar; each sets bit 1 << id, that
        // is 0x1 or 0x2, and only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((LayoutCommonEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutCommonEmptyBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutCommonToolbarBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings are set only on a full rebind and before the children execute, so they show
        // in the same pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutEmpty.setMessage(getRoot().getResources().getString(2131951698));
            this.layoutToolbar.setTitle(getRoot().getResources().getString(2131952776));
        }
        // The toolbar runs before the empty-state binding, and each one refreshes only its own
        // views.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutEmpty);
    }

}
