/*
 * Binds a layout with minimum and maximum price edit texts, a list and a text view to the
 * superclass's typed fields. The public constructor has mapBindings fill a nine-slot array from
 * the view tree, and the private constructor casts the slots and passes four of them up. No
 * variables or observable fields are bound, so the dirty flag only goes from set by invalidateAll
 * to cleared by executeBindings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class FragmentProductFilterPriceBindingImpl extends FragmentProductFilterPriceBinding  {

    /**
     * Keys are view ids and values are slot indices 1 to 8 in the array that mapBindings fills;
     * slot 0 holds the root, so the array size passed is 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364641, 1);
        sViewsWithIds.put(2131362963, 2);
        sViewsWithIds.put(2131363285, 3);
        sViewsWithIds.put(2131363388, 4);
        sViewsWithIds.put(2131365702, 5);
        sViewsWithIds.put(2131363284, 6);
        sViewsWithIds.put(2131363387, 7);
        sViewsWithIds.put(2131365703, 8);
    }

    public FragmentProductFilterPriceBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentProductFilterPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in this order: slots 4 (min) and 7 (max) are the edit
        // texts, slot 1 is the list, and slot 8 is the text view.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[7]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[8]
            );
        // views without a field are only type-checked
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        MaterialCardView maxPriceCard = (MaterialCardView) bindings[6];
        MaterialCardView minPriceCard = (MaterialCardView) bindings[3];
        AppCompatTextView separatorText = (AppCompatTextView) bindings[5];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and the constructor's call narrows the
                // all-ones starting value to this single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the flag starts with
        // all bits set.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view takes a value here, so clearing the flag is the whole effect and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
