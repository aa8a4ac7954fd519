/*
 * Binds the CS phone number from HistoryBuyDetailedOrderConfirmCSData into an included confirm-CS
 * layout and keeps that child binding in step. The pending bits are 0x1 for a child change, 0x2
 * for new data and 0x4 for a full invalidate. executeBindings takes and clears them, sets the
 * phone on the child when 0x2 or 0x4 is present, then always runs the child's bindings.
 * invalidateAll and setLifecycleOwner forward to the child as well, and hasPendingBindings also
 * counts the child's pending work.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderConfirmCSData;

public class ItemHistoryBuyDetailedConfirmCsBindingImpl extends ItemHistoryBuyDetailedConfirmCsBinding {

    /**
     * Include table: the root at index 0 contains layout_history_detailed_confirm_cs, whose
     * binding sits at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    /**
     * Holds bits 0x1, 0x2 and 0x4 as described above; read and written under the instance lock.
     */
    public long confirmCsPendingFlags;

    static {
        sIncludes.setIncludes(0, new String[] {"layout_history_detailed_confirm_cs"}, new int[] {1}, new int[] {R.layout.layout_history_detailed_confirm_cs});
    }

    public ItemHistoryBuyDetailedConfirmCsBindingImpl(Object obj, View root_view, LayoutHistoryDetailedConfirmCsBinding layoutHistoryDetailedConfirmCsBinding) {
        super(obj, root_view, layoutHistoryDetailedConfirmCsBinding);
    }

    @Override
    public final void executeBindings() {
        String phone;
        long pendingFlags;
        synchronized (this) {
            pendingFlags = confirmCsPendingFlags;
            confirmCsPendingFlags = 0;
        }

        HistoryBuyDetailedOrderConfirmCSData value = confirmCsData;
        // Mask 6 keeps bits 0x2 and 0x4. With only a child change (flags 1), 1 & 6 = 0, so the
        // phone is not pushed again.
        long dirtyFlags = pendingFlags & 6;
        if (dirtyFlags != 0 && value != null) {
            phone = value.getCsPhoneNumber();
        } else {
            phone = null;
        }
        if (dirtyFlags != 0) {
            this.confirmCsLayout.setText(phone);
        }
        // The child runs its own pending bindings after receiving the text, so the new phone
        // appears in the same pass.
        executeBindingsOn(confirmCsLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (confirmCsPendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this binding.
        if (confirmCsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            confirmCsPendingFlags = 4;
        }
        // The child is invalidated before this binding requests its rebind, so the next pass
        // rewrites both levels.
        confirmCsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Only observed field 0, the included binding, is handled. Its field id 0 sets bit 0x1;
        // everything else returns false.
        if (index != 0) {
            return false;
        }
        LayoutHistoryDetailedConfirmCsBinding changedLayout = (LayoutHistoryDetailedConfirmCsBinding) obj;
        if (fieldId == 0) {
            synchronized(this) {
                    confirmCsPendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        confirmCsLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 78 is the only one accepted. It stores the data and sets bit 0x2; other ids
        // return false.
        if (78 == variableId) {
            this.confirmCsData = (HistoryBuyDetailedOrderConfirmCSData) variable;
            synchronized(this) {
                confirmCsPendingFlags |= 0x2L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
