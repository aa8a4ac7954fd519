/*
 * Binds the badge label of the three-column goods layout: a string given under id 78 is kept in
 * mBadgeText and set on the one text view during the next pass. mapBindings finds the views once
 * in the constructor, and mDirtyFlags uses 0x1 for new text and 0x2 for a full invalidation.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSearchResultGoodsFor3BottomBadgeBindingImpl extends ItemSearchResultGoodsFor3BottomBadgeBinding {

    /**
     * Gives the textView id binding slot 1 so mapBindings can place it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syralor.soldout.R.id.textView, 1);
    }
    public final AppCompatTextView textView;

    public ItemSearchResultGoodsFor3BottomBadgeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, textView at 1 and another layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSearchResultGoodsFor3BottomBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        // Clears the tag used to find this view during mapping, as was done for the root.
        this.textView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the id of the bound item variable
        if (78 == variableId) {
            this.mBadgeText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observable to watch, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String badgeText = mBadgeText;
        // 0x3 takes either bit. A new string gives 0x1 & 0x3 = 0x1 and it is written to the view,
        // null included.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, badgeText);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which runs
     * after field initializers and leaves 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeText
        flag 1 (0x2L): null
    flag mapping end*/
}
