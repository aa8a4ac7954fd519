/*
 * Wraps the fee guide layout and drives its included title binding as a child. Full invalidation
 * (bit 0x2) sets the title's description from a string resource. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to titleBinding, so parent and child share binding state and
 * lifecycle, and executeBindings ends by flushing the child's pending work.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.syralor.soldout.R;

public class LayoutDeliveryConvenienceFeeGuideBindingImpl extends LayoutDeliveryConvenienceFeeGuideBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six views in total; view slot 1 holds the included layout_bottom_sheet_title, whose root
        // takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_layout, 3);
        sViewsWithIds.put(R.id.fee_exclude_description, 4);
        sViewsWithIds.put(R.id.guide_image, 5);
    }

    public LayoutDeliveryConvenienceFeeGuideBindingImpl(Object bindingComponent, View root, ConstraintLayout containerLayout,
            LayoutBottomSheetTitleBinding titleBinding, ShapeableImageView guideImage) {
        super(bindingComponent, root, containerLayout, titleBinding, guideImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind of this layout also rewrites every
        // binding of the title layout.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData bound inside the title layout be observed under the
        // same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(LayoutBottomSheetTitleBinding TitleBinding, int fieldId) {
        // fieldId 0 from the child binding sets bit 0x1 and returns true to request a rebind.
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBinding.setDescription(getRoot().getResources().getString(2131952202));
        }
        // Runs on every pass, not only when bit 0x2 is set, so changes pending in the title
        // binding execute together with the parent's.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}
