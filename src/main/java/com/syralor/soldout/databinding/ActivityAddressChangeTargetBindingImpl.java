/*
 * Binds the change-target screen's layout. It locates its views and one included
 * title-with-description header, and on a full rebind sets that header's title from a string
 * resource. The view model given to setVariable is not stored, so no LiveData is observed. The
 * only bit executeBindings acts on is 0x4, which invalidateAll sets at the end of construction,
 * and every pass ends by running the header binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderViewModel;

public class ActivityAddressChangeTargetBindingImpl extends ActivityAddressChangeTargetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are: root 0, header container 1, the included header 2, and id-only views 3
        // to 12. The size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title_with_description"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title_with_description});
        // Each key is a generated view id and each value is its slot, 3 to 12, for views with no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365924, 3);
        sViewsWithIds.put(2131363411, 4);
        sViewsWithIds.put(2131364392, 5);
        sViewsWithIds.put(2131362913, 6);
        sViewsWithIds.put(2131364514, 7);
        sViewsWithIds.put(2131362697, 8);
        sViewsWithIds.put(2131365922, 9);
        sViewsWithIds.put(2131361945, 10);
        sViewsWithIds.put(2131361960, 11);
        sViewsWithIds.put(2131361961, 12);
    }
    public long mDirtyFlags = -1L;

    public ActivityAddressChangeTargetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddressChangeTargetBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows the superclass constructor's parameters, not slot order.
        super(bindingComponent, root
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[4]
            , (LayoutBottomSheetTitleWithDescriptionBinding) bindings[2]
            , (RecyclerView) bindings[7]
            , (View) bindings[3]
            );
        Barrier barrier = (Barrier) bindings[10];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        View view = (View) bindings[9];
        this.clContainer.setTag(null);
        setContainedBinding(this.header);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 146 returns true without keeping the object; any other id returns false.
        if (146 == variableId) {
            // the view model is accepted but not bound to any view
            AddressEachOrderViewModel viewModel = (AddressEachOrderViewModel) variable;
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
                return onChangeLayoutTitle((LayoutBottomSheetTitleWithDescriptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change in the included header sets 0x1, which no branch below tests, so the pass it starts
     * only re-runs the header binding.
     */
    private boolean onChangeLayoutTitle(LayoutBottomSheetTitleWithDescriptionBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass survives
        // into the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The string lookup happens only on a full rebind, because the title depends on
            // nothing observed.
            this.header.setTitle(getRoot().getResources().getString(2131951692));
        }
        // The header's own bindings run after its title is set, so the new title appears in this
        // pass.
        executeBindingsOn(header);
    }

}
