/*
 * Binding for the search-result top layout. It has no variables, so after the first pass there is
 * nothing to rebind. sViewsWithIds assigns eleven layout ids to slots 1 to 11 with the root at
 * slot 0, and the constructor hands eight of those views to the superclass. executeBindings only
 * clears the single dirty bit that invalidateAll sets.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syralor.soldout.R;

public class LayoutSearchResultTopBindingImpl extends LayoutSearchResultTopBinding {

    /**
     * Slot numbers index the array that mapBindings returns. The constructor casts each slot it
     * uses to a fixed view type, so changing a view's type in the layout means changing its cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_bottom, 1);
        sViewsWithIds.put(R.id.layout_stub_brand_selector, 2);
        sViewsWithIds.put(R.id.layout_stub_category_selector, 3);
        sViewsWithIds.put(R.id.layout_stub_condition_selector, 4);
        sViewsWithIds.put(R.id.group_condition, 5);
        sViewsWithIds.put(R.id.sort_selector, 6);
        sViewsWithIds.put(R.id.layout_stub_price_selector, 7);
        sViewsWithIds.put(R.id.filter, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.group_left, 10);
        sViewsWithIds.put(R.id.group_right, 11);
    }

    public LayoutSearchResultTopBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 12 slots are the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutSearchResultTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; no variable setter exists to set it again.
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
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no views to update, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
