/*
 * Binds the SNS account activity layout. It includes the common toolbar at the root and maps the
 * list and swipe-refresh views by id. The shimmer placeholder sits in slot 1 with an optional
 * content view in slot 2. The toolbar is the only observed child: its changes set bit 0x1, while
 * invalidateAll sets the full-rebind bit 0x4, which executeBindings uses to set the toolbar title
 * before flushing the toolbar.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.account.snsaccount.SnsAccountViewModel;

public class ActivitySnsAccountBindingImpl extends ActivitySnsAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots, and the root (slot 0) includes the toolbar layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_common_toolbar});
        // Maps ids to slots 4 and 5, cast in the constructor to SwipeRefreshLayout and
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364902, 4);
        sViewsWithIds.put(2131364687, 5);
    }

    public ActivitySnsAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the array from root, and any slot whose view is absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySnsAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutCommonToolbarBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (ShimmerFrameLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[4]
            );
        // Registers the toolbar as local field 0, the only field onFieldChange dispatches.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 may be absent; when it is present, its view must be a LinearLayoutCompat or the
        // cast throws.
        if (bindings[2] != null) {
            // view without a field of its own; only its type is checked
            LinearLayoutCompat shimmerContent = (LinearLayoutCompat) (View) bindings[2];
        }
        // Clears the layout tag on the shimmer view, then ties this binding to root.
        this.shimmerFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending toolbar bit in favour of the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar also makes this binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; any other id returns false.
        if (146 == variableId) {
            // the view model is accepted but not used by any binding expression
            SnsAccountViewModel vm = (SnsAccountViewModel) variable;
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
        // Only field id 0 sets the toolbar bit; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the rebind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set on the initial pass or after invalidateAll, but not on a change that
        // sets only the toolbar bit.
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(2131953032));
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag: bit 0 toolbar changed, bit 2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
