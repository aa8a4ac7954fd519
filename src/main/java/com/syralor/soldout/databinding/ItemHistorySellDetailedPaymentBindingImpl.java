/*
 * Passes the payment component of the payment data to the included payment layout, which renders
 * it itself. setVariable sets bit 0x2, invalidateAll sets 0x4 and also invalidates the child, and
 * a whole-object change from the child sets 0x1. executeBindings sends the component only for 0x2
 * or 0x4, then always runs the child's bindings.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.BR;
import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.trade.HistoryPaymentComponent;
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPaymentData;

public class ItemHistorySellDetailedPaymentBindingImpl extends ItemHistorySellDetailedPaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Describes 2 slots: the layout layout_history_detailed_payment is included in the root at
        // index 0 and placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] { "layout_history_detailed_payment" },
                new int[] { 1 },
                new int[] { R.layout.layout_history_detailed_payment });
    }
    // 0x1: paymentBinding changed, 0x2: data changed, 0x4: invalidate all
    public long mDirtyFlags;

    /**
     * Receives the included binding already built; no tags are cleared and no invalidation happens
     * here.
     */
    public ItemHistorySellDetailedPaymentBindingImpl(Object bindingComponent, View root,
            LayoutHistoryDetailedPaymentBinding paymentBinding) {
        super(bindingComponent, root, paymentBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also redraws the payment views.
        paymentBinding.invalidateAll();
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
        if (paymentBinding.hasPendingBindings()) {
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
            this.data = (HistorySellDetailedPaymentData) variable;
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
        paymentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentBinding((LayoutHistoryDetailedPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentBinding(LayoutHistoryDetailedPaymentBinding PaymentBinding, int fieldId) {
        // Only a whole-object change marks this binding dirty; other field ids return false.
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
            mDirtyFlags = 0;
        }
        HistorySellDetailedPaymentData data = this.data;
        HistoryPaymentComponent dataPaymentComponent = null;
        // The mask 0x6 covers a data change or a full invalidate; if the flags are only 0x1, the
        // component is not sent again.
        if ((dirtyFlags & 0x6L) != 0) {
                // With null data the component stays null and setPayment receives null.
                if (data != null) {
                    // read data.paymentComponent
                    dataPaymentComponent = data.getPaymentComponent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.paymentBinding.setPayment(dataPaymentComponent);
        }
        // Runs on every pass so that the new component reaches the child's views.
        executeBindingsOn(paymentBinding);
    }
}
