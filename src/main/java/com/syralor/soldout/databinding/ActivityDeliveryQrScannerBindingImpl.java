/*
 * Maps the QR scanner screen's views by id and keeps only the scanner view and the flash button.
 * No view in this layout is bound to data, so the binding methods only track and clear the dirty
 * flag. The constructor finds the views through sViewsWithIds, then schedules the first pass with
 * invalidateAll, and executeBindings answers that pass by clearing the flags.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.delivery.qrscanner.DeliveryQRScannerViewModel;

public class ActivityDeliveryQrScannerBindingImpl extends ActivityDeliveryQrScannerBinding  {

    public ActivityDeliveryQrScannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root at 0 plus the five ids mapped in the static block at 1 to 5. No
        // layouts are included, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDeliveryQrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CodeScannerView) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        // the remaining views are only type-checked, none of them is kept
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        AppCompatTextView descriptionTextviewMain = (AppCompatTextView) bindings[5];
        AppCompatTextView descriptionTextview = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets; hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Id 146 is taken as a DeliveryQRScannerViewModel, so a value of another type throws
        // ClassCastException. Other ids return false.
        if (146 == variableId) {
            DeliveryQRScannerViewModel viewModel = (DeliveryQRScannerViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable is registered here, so every change notice is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resource ids of the views found by id, each paired with the slot in the binding array that
     * the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_guideline, 1);
        sViewsWithIds.put(R.id.description_textview, 2);
        sViewsWithIds.put(R.id.flash_button, 3);
        sViewsWithIds.put(R.id.scanner_view, 4);
        sViewsWithIds.put(R.id.description_textview_main, 5);
    }

}
