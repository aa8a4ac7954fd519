/*
 * Binds a pre-inventory detail screen: it maps the inflated layout into a slot array, keeps three
 * included bindings (a toolbar with a right button and two shimmer placeholders), and gives the
 * toolbar a fixed subtitle and an enabled icon. The public constructor runs mapBindings over 17
 * slots; the private one casts slots into fields, links included bindings with
 * setContainedBinding, tags the root and calls invalidateAll to schedule the first pass. After
 * that only a full invalidation (bit 0x4) sets the toolbar's values, while a toolbar change (bit
 * 0x1) only re-runs the toolbar's own pending work.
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
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.PreInventoryDetailedViewModel;

public class ActivityPreInventoryDetailedBindingImpl extends ActivityPreInventoryDetailedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 holds the toolbar included in root view 0; slots 7 and 8 hold the status and item
        // shimmer layouts included in view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar_right_button"},
            new int[] {6},
            new int[] {com.syralor.soldout.R.layout.layout_common_toolbar_right_button});
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_inventory_detailed_status", "shimmer_inventory_detailed_item"},
            new int[] {7, 8},
            new int[] {com.syralor.soldout.R.layout.shimmer_inventory_detailed_status, com.syralor.soldout.R.layout.shimmer_inventory_detailed_item});
        // Each put pairs an id key with one of the slots 9 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366031, 9);
        sViewsWithIds.put(2131364769, 10);
        sViewsWithIds.put(2131364891, 11);
        sViewsWithIds.put(2131362925, 12);
        sViewsWithIds.put(2131366030, 13);
        sViewsWithIds.put(2131362021, 14);
        sViewsWithIds.put(2131362020, 15);
        sViewsWithIds.put(2131364626, 16);
    }
    public final ShimmerInventoryDetailedStatusBinding statusShimmer;
    public final ShimmerInventoryDetailedItemBinding itemShimmer;

    public ActivityPreInventoryDetailedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view once and fills an array of 17 entries using the two
        // tables above, with included layouts returned as their binding objects.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPreInventoryDetailedBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the slot numbers from the tables, so a slot that holds a different view
        // type fails here with a ClassCastException.
        super(bindingComponent, root
            , (AppCompatButton) bindings[15]
            , (AppCompatButton) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (LayoutCommonToolbarRightButtonBinding) bindings[6]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[10]
            , (SwipeRefreshLayout) bindings[11]
            );
        View listView = (View) bindings[13];
        View overlayView = (View) bindings[9];
        // setContainedBinding links the included binding to this one so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // The shimmer bindings are kept as fields here because invalidateAll, hasPendingBindings
        // and executeBindings all reach them.
        this.statusShimmer = (ShimmerInventoryDetailedStatusBinding) bindings[7];
        setContainedBinding(this.statusShimmer);
        Object firstContainer = bindings[2];
        if (firstContainer != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) firstContainer;
        }
        this.itemShimmer = (ShimmerInventoryDetailedItemBinding) bindings[8];
        setContainedBinding(this.itemShimmer);
        Object secondContainer = bindings[3];
        if (secondContainer != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) secondContainer;
        }
        Object thirdContainer = bindings[4];
        if (thirdContainer != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) thirdContainer;
        }
        Object fourthContainer = bindings[5];
        if (fourthContainer != null) {
            LinearLayoutCompat layout = (LinearLayoutCompat) (View) fourthContainer;
        }
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Must come after the three included bindings are assigned, since invalidateAll calls into
        // toolbar, statusShimmer and itemShimmer; it also overwrites the all-ones initial flags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-values bit is needed, because 0x4 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        statusShimmer.invalidateAll();
        itemShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or any of the three included bindings still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (statusShimmer.hasPendingBindings()) {
            return true;
        }
        if (itemShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // All three included bindings get the same owner as the parent.
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        statusShimmer.setLifecycleOwner(owner);
        itemShimmer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 is accepted, and a value that is not a
        // PreInventoryDetailedViewModel makes the cast throw; any other id returns false.
        if (146 == variableId) {
            PreInventoryDetailedViewModel viewModel = (PreInventoryDetailedViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the toolbar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syralor.soldout.databinding.LayoutCommonToolbarRightButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syralor.soldout.databinding.LayoutCommonToolbarRightButtonBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1; that bit is never tested in executeBindings, so it just
        // leaves the toolbar's own bindings to run.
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
        // Reading and clearing in one locked step means changes arriving during this pass start a
        // new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Subtitle text is loaded from resources by id and, with the icon flag, set only on a full
        // invalidation; for example flags of 0x1 skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setSubtitle(getRoot().getResources().getString(2131952480));
            this.toolbar.setIconEnabled(true);
        }
        // Each included binding runs its pending work after the parent has set the toolbar values.
        executeBindingsOn(toolbar);
        executeBindingsOn(statusShimmer);
        executeBindingsOn(itemShimmer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): initial values
    flag mapping end*/
}
