/*
 * Renders a HistorySelectFilterItemData into a single text view. setVariable marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings, once either bit is set, writes the title as the
 * text and makes it bold when the item is selected.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterItemData;

public class ItemHistoryTradeSelectFilterUnitBindingImpl extends ItemHistoryTradeSelectFilterUnitBinding  {

    /**
     * Maps two view ids to binding indices 2 and 3. Those views have ids but no binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363249, 2);
        sViewsWithIds.put(2131364251, 3);
    }
    /**
     * 0x1 means the item changed and 0x2 means a full refresh. The field is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ItemHistoryTradeSelectFilterUnitBindingImpl(Object bindingComponent, View root
            , ConstraintLayout rootLayout
            , MaterialCardView cardView
            , AppCompatTextView textView
            ) {
        super(bindingComponent, root, rootLayout, cardView, textView);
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
        // Only variable id 78 is accepted. The method returns false for any other id.
        if (78 == variableId) {
            this.item = (HistorySelectFilterItemData) variable;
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

    /**
     * There are no observed fields, so no change notification ever schedules a rebind.
     */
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
        String itemTitle = null;
        // These defaults apply when item is null: the text is set to null and bold is off.
        boolean itemIsSelected = false;
        HistorySelectFilterItemData item = this.item;

        // 0x3 covers both the item bit and the full-refresh bit, so either one rebinds both the
        // text and the style.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.isSelected
                    itemIsSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemTitle);
            // The selection state is shown only through bold styling. For example, isSelected true
            // gives bold text and false gives regular text.
            BindingAdaptersKt.setBoldStyle(this.textView, itemIsSelected);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
