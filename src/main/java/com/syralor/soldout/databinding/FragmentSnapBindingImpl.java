/*
 * Binds the snap screen's views and keeps loadingView's visibility in step with the view model's
 * scroll event. The constructor gets the views from mapBindings, passes them and the nested
 * include bindings to the superclass, and schedules a first bind. setVariable and the LiveData
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock, walks viewModel.getScrollEvent().getValue(), and passes
 * the result to setVisible for loadingView.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class FragmentSnapBindingImpl extends FragmentSnapBinding  {

    /**
     * Keys are view ids and values are the slots of the bindings array where mapBindings stores
     * the matching view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363739, 9);
        sViewsWithIds.put(2131363756, 10);
        sViewsWithIds.put(2131363764, 13);
        sViewsWithIds.put(2131363048, 14);
        sViewsWithIds.put(2131364164, 15);
        sViewsWithIds.put(2131364165, 16);
        sViewsWithIds.put(2131364720, 17);
        sViewsWithIds.put(2131364836, 18);
        sViewsWithIds.put(2131364589, 19);
        sViewsWithIds.put(2131363206, 20);
    }

    public FragmentSnapBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Twenty-one slots are allocated, one more than the highest slot used here, 20. The array
        // is filled before the private constructor runs.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled; a slot is null when no view was found for it.
     */
    private FragmentSnapBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 9, 10 and 13 are included layouts, so each is wrapped in its own binding object,
        // or passed as null when it is absent from the inflated tree.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , ((bindings[9] != null) ? new com.syralor.soldout.databinding.ShimmerSnapBannerBinding((androidx.constraintlayout.widget.ConstraintLayout) bindings[9]) : null)
            , ((bindings[10] != null) ? new com.syralor.soldout.databinding.ShimmerSnapRecommendationTagListBinding((androidx.appcompat.widget.LinearLayoutCompat) bindings[10]) : null)
            , ((bindings[13] != null) ? com.syralor.soldout.databinding.LayoutCommonTopBinding.bind((android.view.View) bindings[13]) : null)
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that let mapBindings find these views, now that each view is held in a
        // field.
        this.llSnapLoading.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[2]).setTag(null);
        // the collapsed list placeholders are bound, but their bindings are not kept
        if (bindings[8] != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseBinding.bind((android.view.View) bindings[8]);
        }
        if (bindings[12] != null) {
            com.syralor.soldout.databinding.ShimmerSnapMainListCollapseBinding.bind((android.view.View) bindings[12]);
        }
        this.shimmerLayout.setTag(null);
        this.loadingView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and requests the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 2, which has no variable behind it; because executeBindings tests the mask
     * 0x7, that one bit still refreshes everything this layout binds.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by setVariable, a LiveData change or invalidateAll has not yet been
     * cleared by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 140 and returns false for any other id, leaving the flags
     * untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            this.mViewModel = (com.syralor.soldout.ui.screen.main.snap.SnapViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells listeners on this binding that variable 140 changed before the rebind is
            // requested.
            notifyPropertyChanged(140);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the scroll-event LiveData registered in executeBindings; any other slot reports no
     * change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollEvent((androidx.lifecycle.LiveData<com.syralor.soldout.utils.ListScrollEvent>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 and returns true only for fieldId 0; any other id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewModelScrollEvent(androidx.lifecycle.LiveData<com.syralor.soldout.utils.ListScrollEvent> ViewModelScrollEvent, int fieldId) {
        // field id 0 means the whole object changed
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
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while binding
        // runs sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelScrollEventVisible = false;
        androidx.lifecycle.LiveData<com.syralor.soldout.utils.ListScrollEvent> viewModelScrollEvent = null;
        com.syralor.soldout.ui.screen.main.snap.SnapViewModel viewModel = mViewModel;
        com.syralor.soldout.utils.ListScrollEvent viewModelScrollEventGetValue = null;

        // Bits 0, 1 and 2 all fall under this mask, so a view-model swap, a LiveData update or
        // invalidateAll each rerun the whole read chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollEvent
                    viewModelScrollEvent = viewModel.getScrollEvent();
                }
                // Re-registered on each dirty pass so slot 0 follows the scroll-event LiveData of
                // whichever view model is current, including after it is replaced.
                updateLiveDataRegistration(0, viewModelScrollEvent);

                if (viewModelScrollEvent != null) {
                    // read viewModel.scrollEvent.getValue()
                    viewModelScrollEventGetValue = viewModelScrollEvent.getValue();
                }

                // Worked cases: no view model, no LiveData or no value keeps false, and the
                // negation below gives true; status NONE gives false, then true; any other status
                // gives true, then false.
                if (viewModelScrollEventGetValue != null) {
                    // read viewModel.scrollEvent.getValue().status != NONE (scrolling)
                    viewModelScrollEventVisible = viewModelScrollEventGetValue.getStatus() != com.syralor.soldout.utils.ListScrollStatus.NONE;
                }

                // read !viewModel.scrollEvent.getValue().isScrolling
                viewModelScrollEventVisible = !viewModelScrollEventVisible;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only a value that exists with a non-NONE status passes false here.
            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisible(this.loadingView, viewModelScrollEventVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollEvent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
