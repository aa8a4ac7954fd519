/*
 * Binds a HomeTemplate03Data to a section layout, writing only its title into the title view; the
 * image view and the list receive no values here. setVariable stores the data, sets bit 0 and
 * requests a rebind, while invalidateAll resets the flags to bit 1. executeBindings snapshots and
 * clears the flags under the lock before using them, and every flag access is synchronized on the
 * binding.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate03Data;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;

public class ItemHomeTemplate03BindingImpl extends ItemHomeTemplate03Binding {

    /**
     * Views found by id fill slots 2, 3 and 4 of five; slot 0 is the root and slot 1 the title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364345, 2);
        sViewsWithIds.put(2131364489, 3);
        sViewsWithIds.put(2131363865, 4);
    }

    public ItemHomeTemplate03BindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHomeTemplate03BindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // the cast only checks the type of the bound view
        NestedScrollableLayout scrollableLayout = (NestedScrollableLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The title is the only base-class view this binding writes, and the only one whose lookup
        // tag is cleared.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bit 0 with bit 1, which still makes the next
                // pass write the title.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            // A value of another type throws ClassCastException here; null is stored as is.
            this.mData = (HomeTemplate03Data) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTemplate03Data data = mData;
        // Nonzero when the data was replaced or a full rebind is due; for example, flags 0x1 give
        // 0x1 & 0x3 = 0x1.
        long dataDirtyFlags = dirtyFlags & 0x3L;
        // A null data object yields a null title, so the title view is left empty.
        String dataTitle = dataDirtyFlags != 0 && data != null ? data.getTitle() : null;
        if (dataDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
    // bit 0 (0x1L): data changed, bit 1 (0x2L): rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
