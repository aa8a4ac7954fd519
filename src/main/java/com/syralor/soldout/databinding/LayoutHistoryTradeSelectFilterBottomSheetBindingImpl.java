/*
 * Concrete bottom sheet binding that forwards its title string into the included title layout. It
 * keeps that child in step with its own lifecycle owner and invalidation. setTitle stores mTitle
 * and sets bit 0x2, invalidateAll sets 0x4 and invalidates the child, and a whole-binding change
 * reported by the child sets 0x1 through onFieldChange. executeBindings passes the title down when
 * 0x2 or 0x4 is set and then always runs the child's pending bindings.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutHistoryTradeSelectFilterBottomSheetBindingImpl extends LayoutHistoryTradeSelectFilterBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots: slot 1 holds one include of layout_bottom_sheet_title at index 2, and
        // the seven id-mapped views below take indexes 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_sheet_title"},
            new int[] {2},
            new int[] {com.syralor.soldout.R.layout.layout_bottom_sheet_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363424, 3);
        sViewsWithIds.put(2131363423, 4);
        sViewsWithIds.put(2131364549, 5);
        sViewsWithIds.put(2131362790, 6);
        sViewsWithIds.put(2131365983, 7);
        sViewsWithIds.put(2131361997, 8);
        sViewsWithIds.put(2131362029, 9);
    }

    public LayoutHistoryTradeSelectFilterBottomSheetBindingImpl(Object bindingComponent, View root,
            AppCompatButton firstButton, AppCompatButton secondButton, LinearLayout container,
            LayoutBottomSheetTitleBinding titleLayout, RecyclerView filterList) {
        super(bindingComponent, root, firstButton, secondButton, container, titleLayout, filterList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately or it would
        // keep its old values.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title counts as pending here too, so flushing this
        // binding also covers the child.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 130 is handled, and the value is cast to String; other ids return false without
        // changing state.
        if (130 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the same owner so the included title layout observes with the lifecycle this
        // binding uses.
        titleLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutBottomSheetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutBottomSheetTitleBinding TitleLayout, int fieldId) {
        // Only a whole-binding change of the child sets 0x1; specific field ids return false.
        if (fieldId == com.syralor.soldout.BR._all) {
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
        String title = mTitle;

        // Mask 0x6 covers both a new title and invalidateAll; a null title is passed down
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // pass title on to the included title layout
            titleLayout.setDescription(title);
        }
        // Runs after the description is set, so the child applies the new value in this same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
