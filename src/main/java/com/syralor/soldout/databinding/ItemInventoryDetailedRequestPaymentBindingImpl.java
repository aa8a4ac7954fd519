/*
 * Binds an InventoryDetailedRequestPaymentData onto an included pre-request payment layout.
 * setVariable stores the data under id 78, sets dirty bit 0x2 and schedules a rebind.
 * executeBindings then hands the data's payment info and care info to the child and runs the
 * child's own pending bindings. Bit 0x1 marks a change reported by the child and bit 0x4 comes
 * from invalidateAll, but only bits 0x2 and 0x4 cause the two values to be re-read. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the child so the two stay in step.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedRequestPaymentInfo;
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedRequestPaymentData;

public class ItemInventoryDetailedRequestPaymentBindingImpl extends ItemInventoryDetailedRequestPaymentBinding {

    public ItemInventoryDetailedRequestPaymentBindingImpl(Object bindingComponent, View root,
            LayoutInventoryDetailedPreRequestPaymentBinding preRequestPaymentLayout) {
        super(bindingComponent, root, preRequestPaymentLayout);
    }

    /**
     * Sized for two binding slots. The view at index 0 holds one include, stored in slot 1 and
     * inflated from the pre-request payment layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(2);
    static {
        // 2131559212: layout_inventory_detailed_pre_request_payment
        sIncludes.setIncludes(0,
                new String[]{"layout_inventory_detailed_pre_request_payment"},
                new int[]{1},
                new int[]{R.layout.layout_inventory_detailed_pre_request_payment});
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change that lands during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryDetailedRequestPaymentData paymentData = mPaymentData;
        InventoryCareInfo paymentDataCareInfo = null;
        PreInventoryDetailedRequestPaymentInfo paymentDataPaymentInfo = null;

        // 0x6 masks the data bit (0x2) and the invalidate-all bit (0x4). For example, after
        // setVariable the flags are 0x2, and 0x2 & 0x6 = 0x2, so both values are read; a
        // child-only change gives 0x1 & 0x6 = 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With null data both values stay null and are passed to the child that way,
                    // clearing what it showed.
                    if (paymentData != null) {
                        // read paymentData.paymentInfo
                        paymentDataPaymentInfo = paymentData.getPaymentInfo();
                        // read paymentData.careInfo
                        paymentDataCareInfo = paymentData.getCareInfo();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The payment info is set on the child before the care info; both are pushed together
            // whenever this branch runs.
            this.preRequestPaymentLayout.setPaymentInfo(paymentDataPaymentInfo);
            this.preRequestPaymentLayout.setCareInfo(paymentDataCareInfo);
        }
        // Runs the child's pending bindings on every pass, so the values just set reach its views
        // in the same pass.
        executeBindingsOn(preRequestPaymentLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        preRequestPaymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this row's flags or the child binding has something left to
        // bind.
        if (preRequestPaymentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 78 is accepted, and false is returned for any other id. A value of the
        // wrong type throws ClassCastException; null is stored and later clears the child.
        if (78 == variableId) {
            this.mPaymentData = (InventoryDetailedRequestPaymentData) variable;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the child gives both bindings one lifecycle.
        this.preRequestPaymentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included payment binding.
        switch (localFieldId) {
            case 0 :
                return onChangePreRequestPaymentLayout((LayoutInventoryDetailedPreRequestPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreRequestPaymentLayout(LayoutInventoryDetailedPreRequestPaymentBinding PreRequestPaymentLayout, int fieldId) {
        // Field id 0 stands for a change to the child as a whole. Bit 0x1 schedules a pass in
        // which only the child's own bindings run; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
            flag 0 (0x1L): preRequestPaymentLayout
            flag 1 (0x2L): paymentData
            flag 2 (0x4L): invalidate all
        flag mapping end*/
}
