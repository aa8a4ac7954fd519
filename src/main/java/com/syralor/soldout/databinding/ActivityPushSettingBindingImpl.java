/*
 * Binds the push settings screen layout: it maps the inflated view tree into one array, keeps the
 * included common toolbar binding, a RecyclerView and a shimmer placeholder, and sets the toolbar
 * title from a string resource. mDirtyFlags holds the pending work, with bit 0x1 for a toolbar
 * change and bit 0x4 for a full refresh. invalidateAll and onFieldChange set these bits, and
 * executeBindings consumes them and then runs the toolbar's own bindings. setVariable accepts the
 * view model, but nothing reads it.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.pushsetting.PushSettingViewModel;

public class ActivityPushSettingBindingImpl extends ActivityPushSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots, and the toolbar include under the root view (slot 0) is
        // placed at slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {24},
            new int[] {R.layout.layout_common_toolbar});
        // These two views are found by id rather than by tag; slots 25 and 26 are cast in the
        // constructor to ShimmerFrameLayout and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364778, 25);
        sViewsWithIds.put(2131364642, 26);
    }

    public ActivityPushSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and fills the 27-slot array that the private constructor
        // then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutCommonToolbarBinding) bindings[24]
            , (RecyclerView) bindings[26]
            , (ShimmerFrameLayout) bindings[25]
            );
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // checked casts of bound views that the binding does not keep
        LinearLayoutCompat view2 = (LinearLayoutCompat) bindings[2];
        LinearLayoutCompat view11 = (LinearLayoutCompat) bindings[11];
        LinearLayoutCompat view12 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat view13 = (LinearLayoutCompat) bindings[13];
        LinearLayoutCompat view14 = (LinearLayoutCompat) bindings[14];
        LinearLayoutCompat view15 = (LinearLayoutCompat) bindings[15];
        LinearLayoutCompat view16 = (LinearLayoutCompat) bindings[16];
        LinearLayoutCompat view17 = (LinearLayoutCompat) bindings[17];
        LinearLayoutCompat view18 = (LinearLayoutCompat) bindings[18];
        LinearLayoutCompat view19 = (LinearLayoutCompat) bindings[19];
        LinearLayoutCompat view20 = (LinearLayoutCompat) bindings[20];
        LinearLayoutCompat view3 = (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat view21 = (LinearLayoutCompat) bindings[21];
        LinearLayoutCompat view22 = (LinearLayoutCompat) bindings[22];
        LinearLayoutCompat view23 = (LinearLayoutCompat) bindings[23];
        LinearLayoutCompat view4 = (LinearLayoutCompat) bindings[4];
        LinearLayoutCompat view5 = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat view6 = (LinearLayoutCompat) bindings[6];
        LinearLayoutCompat view7 = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat view8 = (LinearLayoutCompat) bindings[8];
        LinearLayoutCompat view9 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat view10 = (LinearLayoutCompat) bindings[10];
        setRootTag(root);
        // Invalidating at the end of construction makes the first executeBindings set the title
        // even though no variable has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it, which drops earlier bits because a full
                // refresh covers them all.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too; executeBindings only runs the toolbar's pending
        // bindings, so it would otherwise skip them.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here because executeBindings runs
        // it through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted, and any other id returns false. A value of the wrong
        // class fails the cast with a ClassCastException.
        if (146 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            PushSettingViewModel viewModel = (PushSettingViewModel) variable;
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
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means the toolbar reported a change to everything, so bit 0x1 is set and true
        // requests a rebind. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so that LiveData observed inside the toolbar follows the same
        // lifecycle as this screen.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while bindings run
            // sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit sets the title; a toolbar-only change (flags 0x1) goes
        // straight to the toolbar's bindings.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(2131952976));
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
