/*
 * Connects a BNPL history layout to a HistoryBNPLViewModel. It observes the view model's progress
 * count and shows it in countView through setCompactCountLabel. It also sets a fixed description
 * on the included bottom-sheet title layout. Bits in mDirtyFlags record which sources changed:
 * progress count 0x1, title include 0x2, view model 0x4 and constants 0x8. executeBindings clears
 * the bits, re-registers the count LiveData when needed, updates the views and then runs the
 * include's pending bindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.bnpl.HistoryBNPLViewModel;

public class ActivityHistoryBnplBindingImpl extends ActivityHistoryBnplBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds 16 slots. The view in slot 1 includes the bottom-sheet title layout at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {8},
            new int[] {com.syralor.soldout.R.layout.layout_bottom_sheet_title});
        // Views found by id fill slots 9 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.viewDividerHistoryBNPL, 9);
        sViewsWithIds.put(com.syralor.soldout.R.id.shimmerHistoryBNPL, 10);
        sViewsWithIds.put(com.syralor.soldout.R.id.layoutBNPLInfo, 11);
        sViewsWithIds.put(com.syralor.soldout.R.id.recyclerViewHistoryBNPL, 12);
        sViewsWithIds.put(com.syralor.soldout.R.id.viewDividerLastNetPayBNPL, 13);
        sViewsWithIds.put(com.syralor.soldout.R.id.layoutLastNetPayBNPL, 14);
        sViewsWithIds.put(com.syralor.soldout.R.id.layoutNetPayBNPL, 15);
    }

    public ActivityHistoryBnplBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    // Called by the above constructor
    private ActivityHistoryBnplBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the layout's tags and ids. A mismatch shows up as a
        // ClassCastException while the binding is being built.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (LayoutBottomSheetTitleBinding) bindings[8]
            , (RecyclerView) bindings[12]
            , (ShimmerFrameLayout) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[9]
            );
        this.contentLayout.setTag(null);
        // Attaches the title include to this binding, so its rebind requests go through here.
        setContainedBinding(containerHistoryBnpl);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.countView.setTag(null);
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
        // Returns true if this binding's own bits are set or if the title include has work
        // pending.
        if (containerHistoryBnpl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 discards other bits, but both the read mask and the label mask are 0xd
            // (0x8 | 0x4 | 0x1). A full invalidation therefore re-reads and re-shows the count.
            mDirtyFlags = 0x8L;
        }
        containerHistoryBnpl.invalidateAll();
        requestRebind();
    }

    // LiveData callbacks
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progress-count LiveData registered in executeBindings; slot 1 belongs to
        // the title include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeBottomSheetTitleBinding((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole LiveData changed) marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelProgressCount(LiveData<Integer> ViewModelProgressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetTitleBinding(LayoutBottomSheetTitleBinding BottomSheetTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its observers stop and start together with this
        // binding's.
        containerHistoryBnpl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 146 stores the view model and sets bit 0x4, which falls inside the 0xd mask, so the
        // next pass reads the count from the new view model.
        if (146 == variableId) {
            this.mViewModel = (HistoryBNPLViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else {
            // Ids this layout does not declare return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during the pass
        // sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryBNPLViewModel viewModel = mViewModel;
        Integer viewModelProgressCountGetValue = null;
        LiveData<Integer> viewModelProgressCount = null;

        // Worked case: the count LiveData emits, so bit 0x1 is set, and 0x1 & 0xd is non-zero, so
        // it is re-read and its value is taken. A change in the title include alone (0x2) skips
        // this section.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressCount
                    viewModelProgressCount = viewModel.getBnplProgressCount();
                }
                // With a null view model, this call detaches the observer held in slot 0.
                updateLiveDataRegistration(0, viewModelProgressCount);

                if (viewModelProgressCount != null) {
                    // read viewModel.progressCount.getValue()
                    viewModelProgressCountGetValue = viewModelProgressCount.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The description is a constant, so it is set only on a full invalidation.
            this.containerHistoryBnpl.setDescription(getRoot().getResources().getString(2131952381));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value passed may be null, when there is no view model or the LiveData has not
            // emitted yet.
            BindingAdaptersKt.setCompactCountLabel(this.countView, viewModelProgressCountGetValue);
        }
        // Runs the title include's own bindings after its description has been set.
        ViewDataBinding.executeBindingsOn(containerHistoryBnpl);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressCount
        flag 1 (0x2L): bottomSheetTitleBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): constant bindings
    flag mapping end*/
}
