/*
 * Connects a layout's view tree to its base binding class. The constructor maps 18 slots from the
 * root view and passes eight of them, including the included toolbar binding, to the superclass.
 * It then forces a first full bind. After that the toolbar binding is the only child it drives:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.history.detailed.sell.HistorySellDetailedViewModel;

public class ActivityHistorySellDetailedBindingImpl extends ActivityHistorySellDetailedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8 of the 18 receives the toolbar layout included under the view at slot 0, and
        // mapBindings creates that child binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {8},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        // Each entry maps a view id to the slot where mapBindings stores that view; slots 9 to 17
        // are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364750, 9);
        sViewsWithIds.put(2131364880, 10);
        sViewsWithIds.put(2131362778, 11);
        sViewsWithIds.put(2131364547, 12);
        sViewsWithIds.put(2131362777, 13);
        sViewsWithIds.put(2131365974, 14);
        sViewsWithIds.put(2131361996, 15);
        sViewsWithIds.put(2131361994, 16);
        sViewsWithIds.put(2131361995, 17);
    }

    public ActivityHistorySellDetailedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and returns an 18-element array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHistorySellDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so a slot holding a view of another
        // type makes its cast throw ClassCastException during construction.
        super(bindingComponent, root
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[17]
            , (AppCompatButton) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (LayoutCommonToolbarBinding) bindings[8]
            , (RecyclerView) bindings[12]
            , (ShimmerFrameLayout) bindings[9]
            , (SwipeRefreshLayout) bindings[10]
            );
        // views that are mapped but not kept by the base binding
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[11];
        View lineView = (View) bindings[14];
        // Registers the toolbar binding as a child of this one so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slots 2 to 7 are null-checked before use, so a tree without those views still
        // constructs.
        if (bindings[2] != null) {
            ConstraintLayout topContainer = (ConstraintLayout) bindings[2];
        }
        if (bindings[3] != null) {
            LinearLayoutCompat topContainerAction = (LinearLayoutCompat) bindings[3];
        }
        if (bindings[4] != null) {
            LinearLayoutCompat topContainerInfo = (LinearLayoutCompat) bindings[4];
        }
        if (bindings[5] != null) {
            LinearLayoutCompat topContainerReview = (LinearLayoutCompat) bindings[5];
        }
        if (bindings[6] != null) {
            LinearLayoutCompat topContainerSize = (LinearLayoutCompat) bindings[6];
        }
        if (bindings[7] != null) {
            LinearLayoutCompat topContainerTransaction = (LinearLayoutCompat) bindings[7];
        }
        // Tagging the root and then invalidating everything means the first executeBindings pass
        // starts from the full-rebind bit 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits, because a full pass
                // covers them anyway.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first, and only when they are
            // clear does the toolbar binding decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for variable id 146 and false for any other id, so the caller can tell
            // whether the variable was handled.
            if (146 == variableId) {
                HistorySellDetailedViewModel viewModel = (HistorySellDetailedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets the toolbar bit; any other field id leaves the flags unchanged and
        // returns false.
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
            // No expression here reads the flags, so they are simply cleared before the toolbar
            // binding runs its pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // bit 0 (0x1L): toolbar changed, bit 2 (0x4L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
