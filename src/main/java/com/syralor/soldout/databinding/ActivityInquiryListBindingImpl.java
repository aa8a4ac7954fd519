/*
 * Connects a list screen layout to its base binding. The layout has two included bindings, a
 * common toolbar and a top section, plus a third top binding built directly from a mapped view.
 * The constructor maps 23 slots, passes eleven to the superclass, clears the tags and forces a
 * first full bind. A view model stored through setVariable is handed to the top section on the
 * next pass, while the toolbar title is set only on a full rebind.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syralor.soldout.ui.screen.inquiry.list.InquiryListViewModel;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;

public class ActivityInquiryListBindingImpl extends ActivityInquiryListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two includes: the toolbar goes into slot 11 under the view at slot 0, and the list-top
        // layout goes into slot 12 under the view at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {11},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_inquiry_list_top"},
            new int[] {12},
            new int[] {com.syralor.soldout.R.layout.layout_inquiry_list_top});
        // The remaining eleven view ids map to slot 10 and to slots 13 through 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363692, 10);
        sViewsWithIds.put(2131364758, 13);
        sViewsWithIds.put(2131364885, 14);
        sViewsWithIds.put(2131361832, 15);
        sViewsWithIds.put(2131363225, 16);
        sViewsWithIds.put(2131364595, 17);
        sViewsWithIds.put(2131362830, 18);
        sViewsWithIds.put(2131365395, 19);
        sViewsWithIds.put(2131362831, 20);
        sViewsWithIds.put(2131361999, 21);
        sViewsWithIds.put(2131365995, 22);
    }

    public ActivityInquiryListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds the 23-slot array from the root's view tree, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is registered as a plain view id rather than an include, so its binding is made
        // here with LayoutCommonTopBinding.bind; when that view is absent the argument is null.
        super(bindingComponent, root
            , (CustomAppBarLayout) bindings[15]
            , (AppCompatButton) bindings[21]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[18]
            , (LayoutCommonToolbarBinding) bindings[11]
            , (LayoutInquiryListTopBinding) bindings[12]
            , bindings[10] != null ? LayoutCommonTopBinding.bind((View) bindings[10]) : null
            , (RecyclerView) bindings[17]
            , (ShimmerFrameLayout) bindings[13]
            , (SwipeRefreshLayout) bindings[14]
            , (AppCompatTextView) bindings[19]
            );
        // views that are mapped but not kept by the base binding
        ConstraintLayout secondaryLayout = (ConstraintLayout) bindings[20];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[16];
        View spaceView = (View) bindings[22];
        // Clears the tags that mapBindings used to locate views, as is done for slots 0, 1 and 3
        // below.
        this.clInquiryContentContainer.setTag(null);
        // topBinding is later used without a null check in invalidateAll and executeBindings, so
        // slot 12 must have been filled.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.topBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slots 4 to 9 are null-checked, so construction succeeds whether or not those views exist
        // in the tree.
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
        if (bindings[8] != null) {
            LinearLayoutCompat topContainerAction = (LinearLayoutCompat) bindings[8];
        }
        if (bindings[9] != null) {
            LinearLayoutCompat topContainerExtra = (LinearLayoutCompat) bindings[9];
        }
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the first pass sees the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit, and both child bindings are
                // invalidated so their own expressions are recomputed.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        topBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Example: passing a view model sets 0x4; on the next pass 0x4 & 0xc is nonzero, so
            // the top binding receives it, while 0x4 & 0x8 is zero, so the title is left alone.
            if (146 == variableId) {
                this.mViewModel = (InquiryListViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                // Notifies observers of this binding that variable 146 changed, then schedules a
                // rebind.
                notifyPropertyChanged(146);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top binding and 1 is the toolbar; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((LayoutInquiryListTopBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBinding(LayoutInquiryListTopBinding TopBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; executeBindings never tests this bit, so it only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Follows the same rule with bit 0x2, for the toolbar.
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
        // Snapshot and clear under the lock, so bits set by changes that arrive mid-pass survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(2131952436));
        }
        // 0xc covers bit 2 (view model set) and bit 3 (full rebind), so in either case the top
        // binding gets the current view model, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.topBinding.setViewModel(viewModel);
        }
        // The children execute after receiving their title and view model, so those values apply
        // in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(topBinding);
    }
    // bit 0 (0x1L): top binding changed, bit 1 (0x2L): toolbar changed,
    // bit 2 (0x4L): view model set, bit 3 (0x8L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
