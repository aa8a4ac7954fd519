/*
 * Binds a bottom-sheet layout that has no data variables: it finds the layout's views once and
 * hands them to the parent binding, and its binding pass only clears the dirty flag. The public
 * constructor runs mapBindings over the root to fill a 9-slot array. The private constructor then
 * casts those slots into the parent's view fields, tags the root and marks the binding dirty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBaseBottomSheetBindingImpl extends FragmentBaseBottomSheetBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root, which is cast from bindings[0] and has no id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363205, 1);
        sViewsWithIds.put(2131363415, 2);
        sViewsWithIds.put(2131363889, 3);
        sViewsWithIds.put(2131363413, 4);
        sViewsWithIds.put(2131363890, 5);
        sViewsWithIds.put(2131363412, 6);
        sViewsWithIds.put(2131363420, 7);
        sViewsWithIds.put(2131363414, 8);
    }

    public FragmentBaseBottomSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentBaseBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[3]
            );
        // This view has an id but is not kept by the binding.
        AppCompatImageView iconShadow = (AppCompatImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single dirty bit 0x1 keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and does not store the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x1 before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
