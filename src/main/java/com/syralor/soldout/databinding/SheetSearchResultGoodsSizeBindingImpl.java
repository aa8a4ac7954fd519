/*
 * Binds fixed values into the goods size sheet's two included layouts. A full invalidation sets
 * bit 0x4, and the next executeBindings writes a string resource as the title description, writes
 * another as the bottom button text and enables that button. Changes reported by the title and the
 * button set bits 0x1 and 0x2. Those bits only make the binding pending, because both children run
 * their own bindings on every pass. Invalidation, pending checks and the lifecycle owner are
 * passed on to both children, and flags change only under the object's lock.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.syralor.soldout.R;

public class SheetSearchResultGoodsSizeBindingImpl extends SheetSearchResultGoodsSizeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Records that the view at index 1 contains two includes, the title at slot 2 and the
        // bottom button at slot 3, in a nine-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title", "layout_common_bottom_button"},
            new int[] {2, 3},
            new int[] {R.layout.layout_bottom_sheet_title, R.layout.layout_common_bottom_button});
        sViewsWithIds = new SparseIntArray();
        // Maps five view ids to slots 4 through 8.
        sViewsWithIds.put(2131362985, 4);
        sViewsWithIds.put(2131362032, 5);
        sViewsWithIds.put(2131365747, 6);
        sViewsWithIds.put(2131364272, 7);
        sViewsWithIds.put(2131364652, 8);
    }

    public SheetSearchResultGoodsSizeBindingImpl(Object bindingComponent, View root, AppCompatTextView goodsSizeCountView,
            ConstraintLayout topLayout, ConstraintLayout contentLayout, LayoutBottomSheetTitleBinding titleBinding,
            LayoutCommonBottomButtonBinding bottomButtonBinding, RecyclerView recyclerView) {
        super(bindingComponent, root, goodsSizeCountView, topLayout, contentLayout, titleBinding, bottomButtonBinding,
                recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 so the next pass rewrites the description, button text and enabled
                // state; both children are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        bottomButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The sheet counts as pending if its own flags or either child has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, although no variable is stored or bound.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and 1 is the bottom button binding; any other index
        // is unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutBottomSheetTitleBinding) object, fieldId);
            case 1 :
                return onChangeBottomButtonBinding((LayoutCommonBottomButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutBottomSheetTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonBinding(LayoutCommonBottomButtonBinding BottomButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the bottom button raises bit 0x2; other ids return
                    // false.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        bottomButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three fixed values are pushed only after a full invalidation, so a change that
        // raises only 0x1 or 0x2 leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBinding.setDescription(getRoot().getResources().getString(2131952960));
            this.bottomButtonBinding.setText(getRoot().getResources().getString(2131952164));
            this.bottomButtonBinding.setEnabled(Boolean.TRUE);
        }
        // The title runs before the bottom button, and both run on every pass whatever the flags
        // were.
        ViewDataBinding.executeBindingsOn(titleBinding);
        ViewDataBinding.executeBindingsOn(bottomButtonBinding);
    }
}
