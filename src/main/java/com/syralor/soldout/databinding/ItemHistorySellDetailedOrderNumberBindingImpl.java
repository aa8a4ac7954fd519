/*
 * Fills the included order-number layout from order-number data. The order number becomes its
 * title text and the display status becomes its info text. A fixed status value of 1 is set only
 * on a full invalidation. The dirty bits follow one scheme: setVariable sets 0x2, invalidateAll
 * sets 0x4 and invalidates the child, and a whole-object change from the child sets 0x1. Every
 * executeBindings pass ends by running the child's bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderNumberData;

public class ItemHistorySellDetailedOrderNumberBindingImpl extends ItemHistorySellDetailedOrderNumberBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Describes 2 slots: the layout item_history_detailed_order_number is included in the root
        // at index 0 and placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] { "item_history_detailed_order_number" },
                new int[] { 1 },
                new int[] { R.layout.item_history_detailed_order_number });
    }
    // 0x1: orderNumberBinding changed, 0x2: data changed, 0x4: invalidate all
    public long mDirtyFlags;

    /**
     * Receives the included binding already built; nothing is tagged or invalidated here.
     */
    public ItemHistorySellDetailedOrderNumberBindingImpl(Object bindingComponent, View root,
            ItemHistoryDetailedOrderNumberBinding orderNumberBinding) {
        super(bindingComponent, root, orderNumberBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind redraws the included views too.
        orderNumberBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (orderNumberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the only accepted id; the value is cast, so an object of another type throws
        // ClassCastException.
        if (78 == variableId) {
            this.data = (HistorySellDetailedOrderNumberData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares the lifecycle owner for any observation it does.
        orderNumberBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderNumberBinding((ItemHistoryDetailedOrderNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderNumberBinding(ItemHistoryDetailedOrderNumberBinding OrderNumberBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together under the lock, so a change during the
            // pass is not lost.
            mDirtyFlags = 0;
        }
        HistorySellDetailedOrderNumberData data = this.data;
        String dataDisplayOrderStatus = null;
        String dataOrderNumber = null;
        // The mask 0x6 covers a data change or a full invalidate; with null data both strings stay
        // null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.displayOrderStatus
                    dataDisplayOrderStatus = data.getDisplayOrderStatus();
                    // read data.orderNumber
                    dataOrderNumber = data.getOrderNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderNumberBinding.setTitleText(dataOrderNumber);
            this.orderNumberBinding.setInfoText(dataDisplayOrderStatus);
        }
        // The status does not depend on data, so it is set only on a full invalidate. Flags of 0x2
        // update the two texts but leave the status as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.orderNumberBinding.setStatus(1);
        }
        // Runs on every pass so the values just set reach the child's views.
        executeBindingsOn(orderNumberBinding);
    }
}
