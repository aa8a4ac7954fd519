/*
 * Forwards all binding work to an included footer layout and binds no values itself.
 * executeBindings clears its flags and runs the child's bindings. invalidateAll sets bit 0x4 and
 * invalidates the child before requesting a rebind. hasPendingBindings is true when either level
 * has work, and setLifecycleOwner passes the owner down.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderFooterData;

public class ItemHistoryBuyDetailedFooterBindingImpl extends ItemHistoryBuyDetailedFooterBinding {

    /**
     * Include table: root index 0 holds item_history_detailed_footer, whose binding sits at index
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    /**
     * Bit 0x1 means the child changed and 0x4 means a full invalidate; guarded by the instance
     * lock.
     */
    public long footerPendingFlags;

    static {
        sIncludes.setIncludes(0, new String[] {"item_history_detailed_footer"}, new int[] {1}, new int[] {R.layout.item_history_detailed_footer});
    }

    public ItemHistoryBuyDetailedFooterBindingImpl(Object obj, View root_view, ItemHistoryDetailedFooterBinding itemHistoryDetailedFooterBinding) {
        super(obj, root_view, itemHistoryDetailedFooterBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to compute, so the flags are cleared no matter which bits were
            // set.
            footerPendingFlags = 0;
        }
        executeBindingsOn(footerLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (footerPendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer makes this binding pending too.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            footerPendingFlags = 4;
        }
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        if (index != 0) {
            return false;
        }
        ItemHistoryDetailedFooterBinding changedLayout = (ItemHistoryDetailedFooterBinding) obj;
        // Field id 0 from observed field 0 marks bit 0x1 and returns true; all other cases return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    footerPendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 78 is accepted and returns true; other ids return false.
        if (78 == variableId) {
            HistoryBuyDetailedOrderFooterData footerData = (HistoryBuyDetailedOrderFooterData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
