/*
 * Wires up the cash receipt block without binding any data: the constructor maps four slots, keeps
 * the RecyclerView and clears the root tag, and executeBindings only clears the dirty flags.
 * setVariable accepts id 78 yet sets no flag and requests no rebind, so nothing in this class puts
 * content into the list.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedCashReceiptData;

public class ItemHistorySellDetailedCashReceiptBindingImpl extends ItemHistorySellDetailedCashReceiptBinding {

    /**
     * leftLabelText and leftLabelDivider take slots 1 and 2 but are not kept in fields;
     * receiptList at slot 3 is.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLabelText, 1);
        sViewsWithIds.put(R.id.leftLabelDivider, 2);
        sViewsWithIds.put(R.id.receiptList, 3);
    }

    public ItemHistorySellDetailedCashReceiptBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHistorySellDetailedCashReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, but since executeBindings only clears flags, that
        // pass changes no view.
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
        if (78 == variableId) {
            // the variable is accepted but not bound to any view
            HistorySellDetailedCashReceiptData cashReceiptData = (HistorySellDetailedCashReceiptData) variable;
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
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
