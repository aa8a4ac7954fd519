/*
 * Binds the delivery selection sheet. It maps the layout's views, including one included
 * bottom-sheet title binding, to the fields of ActivityDeliverySelectBinding and sets that title's
 * description text. The only dynamic input is a change notice from the included title, which sets
 * bit 0x1. Bit 0x4 stands for a full refresh and is the only bit that makes executeBindings write
 * anything here. After that, the title binding runs its own pending work.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.delivery.select.DeliverySelectViewModel;

public class ActivityDeliverySelectBindingImpl extends ActivityDeliverySelectBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 10 binding slots; the sheet container at index 1 includes the title layout, whose
        // binding is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {5},
            new int[] {R.layout.layout_bottom_sheet_title});
        // Views found by id, with their slots 6 to 9 as the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handler, 6);
        sViewsWithIds.put(R.id.empty_banner_layout, 7);
        sViewsWithIds.put(R.id.divider_layout, 8);
        sViewsWithIds.put(R.id.delivery_recycler_view, 9);
    }

    public ActivityDeliverySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeliverySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's order differs from slot order: divider layout at 8, sheet
        // container at 1, title binding at 5, recycler view at 9, shimmer layout at 7, and the
        // handler view at 6.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (LayoutBottomSheetTitleBinding) bindings[5]
            , (RecyclerView) bindings[9]
            , (ShimmerFrameLayout) bindings[7]
            , (View) bindings[6]
            );
        this.clSheet.setTag(null);
        // Registers the title binding as contained, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.includeHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        // bindings[3] and bindings[4] are only type-checked, their tags are left as is
        LinearLayoutCompat mboundView3 = (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat mboundView4 = (LinearLayoutCompat) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full refresh sets only 0x4, then invalidates the title binding as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or the title binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 146 is cast to DeliverySelectViewModel, so a value of another type throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            DeliverySelectViewModel viewModel = (DeliverySelectViewModel) variable;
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
                return onChangeInTitle((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the included title; only a whole-object notice (BR._all) marks bit 0x1 and asks
     * for a rebind.
     */
    private boolean onChangeInTitle(LayoutBottomSheetTitleBinding InTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Only a full refresh sets the description, which is read from a string resource. A notice
        // from the title alone (0x1) writes nothing here and only runs the title's bindings.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeHeader.setDescription(getRoot().getResources().getString(2131952220));
        }
        // The title binding runs after its description is set, so it shows the new text in this
        // pass.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
