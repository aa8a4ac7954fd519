/*
 * Binds the popular list layout's loading state. The constructor maps 21 slots, builds child
 * bindings for the shimmer and top sections when their views exist, and forces a first bind.
 * setVariable and changes to the isLoading LiveData, watched as local field 0, set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits under lock, re-reads
 * isLoading and sets loadingView's visibility. The other views are only handed to the base class.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.snap.list.popular.SnapPopularListViewModel;

public class ActivitySnapPopularListBindingImpl extends ActivitySnapPopularListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten views are found by id into slots 9, 10 and 13 to 20. The other slots the constructor
        // reads are filled by mapBindings from the layout itself, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363844, 9);
        sViewsWithIds.put(2131363850, 10);
        sViewsWithIds.put(2131363845, 13);
        sViewsWithIds.put(2131363018, 14);
        sViewsWithIds.put(2131362035, 15);
        sViewsWithIds.put(2131364179, 16);
        sViewsWithIds.put(2131364800, 17);
        sViewsWithIds.put(2131364898, 18);
        sViewsWithIds.put(2131364677, 19);
        sViewsWithIds.put(2131363306, 20);
    }

    public ActivitySnapPopularListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There is no include table; the child bindings are built by hand in the private
        // constructor instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivitySnapPopularListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each child binding is created only when its view was found, so a layout without that
        // view leaves the field null.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[15]
            , (MaterialCardView) bindings[20]
            , bindings[9] != null ? new ShimmerSnapPopularListBannerBinding((ConstraintLayout) bindings[9]) : null
            , bindings[13] != null ? LayoutCommonTopBinding.bind((View) bindings[13]) : null
            , bindings[10] != null ? new ShimmerSnapPopularListRecommendationTagListBinding((LinearLayoutCompat) bindings[10]) : null
            , (AppCompatImageView) bindings[16]
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerView) bindings[19]
            , (ShimmerFrameLayout) bindings[17]
            , (ShimmerFrameLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[18]
            , (View) bindings[1]
            , (View) bindings[14]
            , (View) bindings[12]
            , (View) bindings[5]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.headerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.shimmerRecommendationLayout.setTag(null);
        this.loadingView.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first bind so loadingView gets a visibility before any data arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the initial all-ones value and lies inside the 0x7 mask, so a full
                // bind sets loadingView.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not used.
        if (146 == variableId) {
            this.mViewModel = (SnapPopularListViewModel) variable;
            synchronized(this) {
                // 0x2 lies inside 0x7, so the next bind reads isLoading from the new view model.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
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
                // Local field 0 is the isLoading LiveData registered in executeBindings; unknown
                // ids are ignored.
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // Only field id 0 marks isLoading as dirty; other ids return false and cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps changes that arrive during the bind for
            // the next pass.
            mDirtyFlags = 0;
        }
        Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        SnapPopularListViewModel viewModel = mViewModel;
        LiveData viewModelIsLoading = null;

        // 0x7 covers all three bits, so any recorded change, including a view model swap alone,
        // re-reads isLoading.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering each pass moves the observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // A null LiveData leaves the value null, which unboxes to false below.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = (Boolean) viewModelIsLoading.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The loading value is inverted before it is passed on. isLoading true passes false,
            // while false or null passes true.
            BindingAdaptersKt.setVisibleOrGone(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
