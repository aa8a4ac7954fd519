/*
 * Binds a footer item's title and value into the two text views of a cash-receipt row. setVariable
 * stores the item and marks 0x1, and invalidateAll marks 0x2. executeBindings copies and clears
 * the bits under the lock. Both bits share the 0x3 mask, so either one rewrites both views.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.home.BaseFooterItem;

public class ItemHistoryCashReceiptUnitBindingImpl extends ItemHistoryCashReceiptUnitBinding {

    public long mDirtyFlags;

    public ItemHistoryCashReceiptUnitBindingImpl(Object bindingComponent, View root, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(bindingComponent, root, subtitleView, titleView);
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
        // Only id 78 is accepted, and its value must be a BaseFooterItem or null. Any other id
        // returns false.
        if (78 == variableId) {
            this.mItem = (BaseFooterItem) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFooterItem item = mItem;
        long itemDirty = dirtyFlags & 0x3L;
        String itemValue;
        String itemTitle;

        // A null item leaves both strings null, which clears both text views on the next pass.
        if (itemDirty != 0 && item != null) {
            itemValue = item.getValue();
            itemTitle = item.getTitle();
        } else {
            itemValue = null;
            itemTitle = null;
        }
        // The item's title goes into subtitleView and its value into titleView.
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
            TextViewBindingAdapter.setText(this.titleView, itemValue);
        }
    }
}
