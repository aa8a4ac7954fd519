/*
 * Binds an inquiry category's name into the row's text view. setVariable stores the item under
 * BR.data and marks bit 0x1, and executeBindings writes the name when bit 0x1 or 0x2 is set. A
 * null item clears the text.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.InquiryRegisterCategoryListItem;

public class ItemInquiryTypeBindingImpl extends ItemInquiryTypeBinding  {

    public ItemInquiryTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots, the root and the text view, found by their binding tags with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemInquiryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass bit listed in the flag mapping below.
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
        if (com.syralor.soldout.BR.data == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and later
            // clears the text.
            this.categoryItem = (InquiryRegisterCategoryListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.syralor.soldout.BR.data);
            // Listeners on this binding are told the data variable changed before the rebind is
            // scheduled.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock, so a concurrent setVariable schedules
            // another pass.
            mDirtyFlags = 0L;
        }
        InquiryRegisterCategoryListItem categoryItem = this.categoryItem;
        long dataDirtyFlags = dirtyFlags & 0x3L;
        // getName is called only when a bind is due and the item is non-null; for a null item the
        // text is set to null.
        String categoryItemName = dataDirtyFlags != 0L && categoryItem != null ? categoryItem.getName() : null;
        if (dataDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.textView, categoryItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): categoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
