/*
 * Sets the input field's maximum length, which is its only data-driven effect. Variable id 44 goes
 * through setMaxLength, which marks bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings clears the flags and applies the length when either bit was set. Id 78 stores
 * the item, and counterView is not written here.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.common.ReportListItem;

public class ItemReportListInputBindingImpl extends ItemReportListInputBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365729, 2);
        sViewsWithIds.put(2131365728, 3);
    }

    public ItemReportListInputBindingImpl(Object bindingComponent, View root, AppCompatEditText inputField, AppCompatTextView counterView) {
        super(bindingComponent, root, inputField, counterView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to maxLength, so invalidation uses 0x4; the mask 0x6 covers
                // both.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            // Storing the item sets no dirty bit and requests no rebind, and executeBindings never
            // reads it.
            this.item = (ReportListItem) variable;
        }
        else if (44 == variableId) {
            setMaxLength((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMaxLength(@Nullable Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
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
        int maxLengthUnboxed = 0;
        Integer maxLength = this.maxLength;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null maxLength to 0. For example, setMaxLength(null) leaves the
            // flags at 0x2, 0x2 & 0x6 = 2, and inputField gets a maximum length of 0.
            maxLengthUnboxed = ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.inputField, maxLengthUnboxed);
        }
    }

    public long mDirtyFlags;
}
