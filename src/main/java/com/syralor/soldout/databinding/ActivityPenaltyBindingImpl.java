/*
 * Binds a penalty screen layout that holds two included sub-layouts, a title header and an
 * empty-state block, and gives each of them fixed text. State flows through mDirtyFlags:
 * invalidateAll or a change reported by an included binding sets a bit, requestRebind schedules a
 * pass, and executeBindings swaps the flags to zero under the lock and applies text only when the
 * initial-values bit is set. Lifecycle, invalidation and pending checks are all forwarded to both
 * included bindings so they refresh together with the parent.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.penalty.PenaltyViewModel;

public class ActivityPenaltyBindingImpl extends ActivityPenaltyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one binding slots in total; the include table puts the title layout in slot 9
        // inside view 1 and the empty-state layout in slot 10 inside view 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {9},
            new int[] {com.syralor.soldout.R.layout.layout_bottom_sheet_title});
        sIncludes.setIncludes(3, 
            new String[] {"layout_common_empty"},
            new int[] {10},
            new int[] {com.syralor.soldout.R.layout.layout_common_empty});
        // Each put pairs an id key with the slot index it fills, 11 through 20, so those views get
        // their own slots when the layout is mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366028, 11);
        sViewsWithIds.put(2131363428, 12);
        sViewsWithIds.put(2131364768, 13);
        sViewsWithIds.put(2131364426, 14);
        sViewsWithIds.put(2131364621, 15);
        sViewsWithIds.put(2131362697, 16);
        sViewsWithIds.put(2131365922, 17);
        sViewsWithIds.put(2131361945, 18);
        sViewsWithIds.put(2131361960, 19);
        sViewsWithIds.put(2131362017, 20);
    }

    public ActivityPenaltyBindingImpl(Object bindingComponent, View root, AppCompatButton firstButton,
            AppCompatButton secondButton, ConstraintLayout firstContainer, ConstraintLayout secondContainer,
            FrameLayout frameLayout, LayoutCommonEmptyBinding emptyLayout, LayoutBottomSheetTitleBinding toolbar,
            RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, View extraView) {
        super(bindingComponent, root, firstButton, secondButton, firstContainer, secondContainer, frameLayout,
                emptyLayout, toolbar, recyclerView, shimmerLayout, extraView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits; 0x8 alone is enough because
                // it is the only bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, otherwise their own values would stay stale
        // after a full refresh.
        toolbar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or either included binding still has unapplied changes; the lock
        // keeps the read consistent with writers that set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so the included bindings observe with the same owner as the parent.
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        emptyLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted, and a value that is not a PenaltyViewModel makes the
        // cast throw; any other id returns false so the caller knows this layout has no such
        // variable.
        if (146 == variableId) {
            PenaltyViewModel viewModel = (PenaltyViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty-state binding and 1 the title binding; any other id returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.syralor.soldout.databinding.LayoutCommonEmptyBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.syralor.soldout.databinding.LayoutCommonEmptyBinding EmptyLayout, int fieldId) {
        // Only fieldId 0, which stands for the included binding as a whole, marks bit 0x1; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding Toolbar, int fieldId) {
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
        // Reading and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 never enter this block; for example flags of 0x2 after a title change
        // only reach executeBindingsOn below, so both texts are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyLayout.setMessage(getRoot().getResources().getString(2131952805));
            this.toolbar.setTitle(getRoot().getResources().getString(2131952735));
        }
        // Each included binding runs its own pending work after the parent has pushed values into
        // it.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): initial values
    flag mapping end*/
}
