/*
 * Binds the contents layout, which declares no variables, so the only value it writes is the
 * toolbar title string. The constructor maps 15 slots and wraps the top area in a
 * LayoutCommonTopBinding when that view is present. If the view in slot 2 is present, the
 * constructor also checks that it has four required children and throws when one is absent. Bit
 * 0x2 marks a full rebind and 0x1 a change in the included toolbar binding; executeBindings sets
 * the title only for the first, then runs the toolbar binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;

public class ActivityContentsBindingImpl extends ActivityContentsBinding  {

    /**
     * The toolbar layout, included under the root (index 0), goes to slot 4; eleven view ids go to
     * slots 3 and 5 to 14 of the 15-entry array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363569, 3);
        sViewsWithIds.put(2131363212, 5);
        sViewsWithIds.put(2131363067, 6);
        sViewsWithIds.put(2131364524, 7);
        sViewsWithIds.put(2131361828, 8);
        sViewsWithIds.put(2131363224, 9);
        sViewsWithIds.put(2131364396, 10);
        sViewsWithIds.put(2131364523, 11);
        sViewsWithIds.put(2131364848, 12);
        sViewsWithIds.put(2131365047, 13);
        sViewsWithIds.put(2131364963, 14);
    }

    public ActivityContentsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fills the 15-slot array in one walk of the view tree before the private constructor
        // casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with LayoutCommonTopBinding.bind rather than cast, and the argument is
        // null when that view is absent.
        super(bindingComponent, root
            , (CustomAppBarLayout) bindings[8]
            , (CustomSwipeRefreshLayout) bindings[5]
            , bindings[3] != null ? LayoutCommonTopBinding.bind((View) bindings[3]) : null
            , (LayoutCommonToolbarBinding) bindings[4]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[7]
            , (ShimmerFrameLayout) bindings[1]
            , (TabLayout) bindings[14]
            , (AppCompatTextView) bindings[13]
            );
        // Makes this binding the parent of the toolbar binding, so the toolbar's changes arrive at
        // onFieldChange.
        setContainedBinding(this.layoutToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The children are checked in order, and missingId always holds the id under test, so the
        // exception names the first child that is absent; if the first two are found and the third
        // is not, the third id is reported.
        if (bindings[2] != null) {
            View includedView = (View) bindings[2];
            // the included layout must contain each of these child views
            int missingId = 2131364103;
            if ((AppCompatImageView) ViewBindings.findChildViewById(includedView, 2131364103) != null) {
                missingId = 2131364857;
                if ((Space) ViewBindings.findChildViewById(includedView, 2131364857) != null) {
                    missingId = 2131365790;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(includedView, 2131365790) != null) {
                        missingId = 2131366056;
                        if (ViewBindings.findChildViewById(includedView, 2131366056) != null) {
                            // All four children were found: construction finishes here and returns
                            // early, skipping the exception.
                            this.sflContents.setTag(null);
                            setRootTag(root);
                            invalidateAll();
                            return;
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into a readable resource name for the exception
            // message.
            String resourceName = includedView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when slot 2 is absent, so the child checks are skipped.
        this.sflContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x2, the one bit executeBindings tests before writing
                // the title.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the toolbar binding has work of its own.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(LayoutCommonToolbarBinding ToolbarBinding, int fieldId) {
        // A toolbar change sets 0x1, which executeBindings never tests, so it only brings about a
        // pass that runs the toolbar's own bindings.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only on a full rebind; a toolbar-only change leaves it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutToolbar.setTitle(getRoot().getResources().getString(2131952167));
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
