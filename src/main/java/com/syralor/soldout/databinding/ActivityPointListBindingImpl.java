/*
 * Binds a point list screen: a rolling text view shows the view model's point label LiveData, and
 * an included toolbar gets a fixed title. Setting the view model marks bit 0x4, a new label value
 * marks 0x1 through onFieldChange, and executeBindings re-reads the label whenever any of 0x1, 0x4
 * or 0x8 is set. The label is watched through updateLiveDataRegistration, and LiveData observation
 * needs the lifecycle owner given to setLifecycleOwner, so automatic updates start only once an
 * owner is set.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.ui.screen.point.PointListViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

public class ActivityPointListBindingImpl extends ActivityPointListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots; slot 12 holds the common toolbar layout included directly in the
        // root view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {12},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        // Each put pairs an id key with a slot index from 11 to 26, skipping 12, which the include
        // above takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363763, 11);
        sViewsWithIds.put(2131364725, 13);
        sViewsWithIds.put(2131364890, 14);
        sViewsWithIds.put(2131361833, 15);
        sViewsWithIds.put(2131363226, 16);
        sViewsWithIds.put(2131362018, 17);
        sViewsWithIds.put(2131362919, 18);
        sViewsWithIds.put(2131362921, 19);
        sViewsWithIds.put(2131365652, 20);
        sViewsWithIds.put(2131364042, 21);
        sViewsWithIds.put(2131362920, 22);
        sViewsWithIds.put(2131365651, 23);
        sViewsWithIds.put(2131364041, 24);
        sViewsWithIds.put(2131366029, 25);
        sViewsWithIds.put(2131364624, 26);
    }

    public ActivityPointListBindingImpl(Object bindingComponent, View root, CustomAppBarLayout appBarLayout,
            AppCompatButton button, ConstraintLayout firstContainer, ConstraintLayout secondContainer,
            LayoutCommonTopBinding commonTop, LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView,
            ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout, RollingTextView tvPoint,
            AppCompatTextView labelText, View extraView) {
        super(bindingComponent, root, appBarLayout, button, firstContainer, secondContainer, commonTop, toolbar,
                recyclerView, shimmerLayout, swipeRefreshLayout, tvPoint, labelText, extraView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-values bit is set, yet the view model is still re-read because
                // 0x8 is part of the 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding has dirty bits or the toolbar binding has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner so its LiveData, if any, is observed with this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            // Stores the view model, marks bit 0x4, notifies listeners of property 146 and
            // schedules a rebind; the label is read later in executeBindings, not here, and a null
            // model leaves the point text null.
            mViewModel = (PointListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Local id 0 is the point label LiveData registered in executeBindings; local id 1 is the
        // toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPointLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.syralor.soldout.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPointLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPointLabel, int fieldId) {
        // fieldId 0 is a change of the LiveData value; marking 0x1 makes the next pass read the
        // new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syralor.soldout.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside both masks in executeBindings, so a toolbar change only re-runs the
        // toolbar's own bindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointLabelGetValue = null;
        PointListViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelPointLabel = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new label value, a new view model, or a full refresh;
        // toolbar-only flags of 0x2 skip the read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pointLabel
                    viewModelPointLabel = viewModel.pointLabel;
                }
                // Called even when the LiveData is null, so slot 0 always follows the current view
                // model and a replaced model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelPointLabel);


                // A null view model, null LiveData or null value all leave the text null.
                if (viewModelPointLabel != null) {
                    // read viewModel.pointLabel.getValue()
                    viewModelPointLabelGetValue = viewModelPointLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title is loaded from resources by id and is set only on a full invalidation.
            this.toolbar.setTitle(getRoot().getResources().getString(2131952831));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the text is written only when the value was
            // just recomputed; flags of 0x2 skip both.
            this.tvPoint.setText(viewModelPointLabelGetValue);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.pointLabel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial values
    flag mapping end*/
}
