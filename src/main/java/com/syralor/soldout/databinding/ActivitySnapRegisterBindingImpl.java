/*
 * Binds the snap-register activity layout to typed view fields. The constructor maps the view tree
 * into an 11-slot array, passes the typed slots to the base class, checks the optional block of
 * image views, and then schedules a first rebind. Dirty state is held in mDirtyFlags under
 * synchronized(this): invalidateAll sets the full-rebind bit, onChangeToolbar ORs in the toolbar
 * bit, and executeBindings takes a snapshot of the flags and clears them. The nested toolbar
 * binding receives the same invalidation, lifecycle owner and pending-state query as this binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.snap.register.SnapRegisterViewModel;

public class ActivitySnapRegisterBindingImpl extends ActivitySnapRegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 11 binding slots. Slot 0, the root, includes the common
        // toolbar layout, which fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_common_toolbar});
        // Maps view ids to slots 4 and 6 to 10. The constructor casts each slot to a fixed type,
        // so a layout view of another type fails there with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363852, 4);
        sViewsWithIds.put(2131364804, 6);
        sViewsWithIds.put(2131364682, 7);
        sViewsWithIds.put(2131363021, 8);
        sViewsWithIds.put(2131366068, 9);
        sViewsWithIds.put(2131362036, 10);
    }

    public ActivitySnapRegisterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root once to fill the array, and slots for views the layout lacks stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySnapRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes through LayoutCommonTopBinding.bind only when present; otherwise the base
        // class gets null for that field. The other slots are cast and passed on as they are, null
        // included.
        super(bindingComponent, root
            , (AppCompatButton) bindings[10]
            , (ConstraintLayout) bindings[2]
            , bindings[4] != null ? LayoutCommonTopBinding.bind((View) bindings[4]) : null
            , (LayoutCommonToolbarBinding) bindings[5]
            , (RecyclerView) bindings[7]
            , (ShimmerFrameLayout) bindings[6]
            );
        // views without a field of their own; only their types are checked
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[8];
        View bottomView = (View) bindings[9];
        // Clears the layout tags on bound views, and setRootTag below then ties this binding to
        // root.
        this.clSnapRegisterContainer.setTag(null);
        // Registers the toolbar so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 3 is optional, but when it is present, each of the ten ids must resolve to a child
        // view or construction throws.
        if (bindings[3] != null) {
            View includeRoot = (View) bindings[3];
            // the included layout must contain every one of these image views
            int[] requiredIds = {2131364138, 2131364139, 2131364140, 2131364141, 2131364142,
                    2131364143, 2131364144, 2131364145, 2131364146, 2131364147};
            for (int id : requiredIds) {
                if ((AppCompatImageView) ViewBindings.findChildViewById(includeRoot, id) == null) {
                    String resourceName = includeRoot.getResources().getResourceName(id);
                    // The message appends the resource name of the first id that is missing.
                    // getResourceName itself throws if the id is unknown to the resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            ConstraintLayout includeLayout = (ConstraintLayout) includeRoot;
        }
        setRootTag(root);
        // Comes last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces a pending toolbar bit (0x1)
                // with the full-rebind bit (0x4).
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
        // The toolbar is queried after this object's lock is released, so pending work in the
        // child also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted; any other id returns false to show it was not handled.
        if (146 == variableId) {
            // the view model is accepted but not used by any binding expression
            SnapRegisterViewModel vm = (SnapRegisterViewModel) variable;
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
                // Local field 0 is the toolbar registered through setContainedBinding.
                return onChangeToolbar((LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id is ignored and returns
        // false.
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
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // the rest of this method set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only on a full rebind: the initial all-ones value or 0x4 passes this
        // test, while a change that sets only 0x1 skips it and just flushes the toolbar.
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(2131953027));
        }
        // Runs the toolbar's pending bindings right away, after its title has been set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag: bit 0 toolbar changed, bit 2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
