/*
 * Binds one payment entry of the inventory detail center-info block. setVariable stores the row
 * data and marks bit 0x1, and executeBindings reads card info, payment date and fee amount from
 * its item. Each value is shown together with its title view only when its string is non-empty,
 * and both are set to GONE otherwise. Null data or a null item hides all three pairs. Flags live
 * in mDirtyFlags under synchronized(this), with bit 0x2 set by invalidateAll for a full pass.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedPaymentListItem;
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentItemData;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ItemInventoryDetailedCenterInfoPaymentItemBindingImpl extends ItemInventoryDetailedCenterInfoPaymentItemBinding  {

    /**
     * Views without binding expressions are mapped by id to slots 7 to 11; slots 0 to 6 come from
     * the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl_center_info_start, 7);
        sViewsWithIds.put(R.id.tv_center_info_payment_expand_icon, 8);
        sViewsWithIds.put(R.id.tv_center_info_payment_card_info, 9);
        sViewsWithIds.put(R.id.expand, 10);
        sViewsWithIds.put(R.id.gl_center_info_end, 11);
    }

    public ItemInventoryDetailedCenterInfoPaymentItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects all 12 slots in one walk of the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemInventoryDetailedCenterInfoPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight slots become base-class view fields; the cast order must match the base
        // constructor's parameters.
        super(bindingComponent, root
            , (ExpandableLayout) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // these views are only type-checked, they are not kept
        Guideline glCenterInfoStart = (Guideline) bindings[7];
        Guideline glCenterInfoEnd = (Guideline) bindings[11];
        AppCompatTextView expandIcon = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The six views written by executeBindings have their binding tags cleared.
        this.tvCenterInfoPaymentCardInfo.setTag(null);
        this.tvCenterInfoPaymentCardInfoTitle.setTag(null);
        this.tvCenterInfoPaymentDate.setTag(null);
        this.tvCenterInfoPaymentDateTitle.setTag(null);
        this.tvCenterInfoPaymentFeeAmt.setTag(null);
        this.tvCenterInfoPaymentFeeAmtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the next pass writes all six views even
                // when data is null.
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
        // Only id 78 is accepted; the cast throws ClassCastException for a value of another type,
        // and a null value is stored and later hides every pair.
        if (78 == variableId) {
            this.data = (InventoryDetailedCenterInfoPaymentItemData) variable;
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
            // Reading and clearing under the lock means a setVariable during the pass is kept for
            // the next one.
            mDirtyFlags = 0L;
        }
        InventoryDetailedCenterInfoPaymentItemData data = this.data;
        long dataDirtyFlags = dirtyFlags & 0x3L;
        // Initialized up front because the null-item branch below does not assign it, which leaves
        // it null.
        String dataItemPaymentCardInfo = null;
        // Starts at 0, which is View.VISIBLE, but is only applied inside the 0x3 guard, where the
        // dirty branch has already set it.
        int paymentCardInfoVisibility = 0;
        String dataItemPaymentDate;
        String dataItemFeeAmt;
        int paymentDateVisibility;
        int feeAmtVisibility;

        if (dataDirtyFlags != 0L) {
            InventoryDetailedPaymentListItem dataItem;
            if (data != null) {
                // read data.item
                dataItem = data.getItem();
            } else {
                dataItem = null;
            }
            if (dataItem != null) {
                dataItemPaymentCardInfo = dataItem.getPaymentCardInfo();
                dataItemPaymentDate = dataItem.getPaymentDate();
                dataItemFeeAmt = dataItem.getFeeAmt();
            } else {
                dataItemFeeAmt = null;
                dataItemPaymentDate = null;
            }
            // A null string counts as length 0, so a fee of null or "" gives 0 and GONE, while
            // "1,000" gives 5 and VISIBLE.
            int paymentCardInfoLength = dataItemPaymentCardInfo != null ? dataItemPaymentCardInfo.length() : 0;
            int paymentDateLength = dataItemPaymentDate != null ? dataItemPaymentDate.length() : 0;
            int feeAmtLength = dataItemFeeAmt != null ? dataItemFeeAmt.length() : 0;
            boolean paymentDateLengthGreaterThan0 = paymentDateLength > 0;
            boolean feeAmtLengthGreaterThan0 = feeAmtLength > 0;
            // safeUnbox of a fresh Boolean never sees null, so these are the plain comparisons.
            boolean visiblePaymentCardInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(paymentCardInfoLength > 0));
            boolean visiblePaymentDate = ViewDataBinding.safeUnbox(Boolean.valueOf(paymentDateLengthGreaterThan0));
            boolean visibleFeeAmt = ViewDataBinding.safeUnbox(Boolean.valueOf(feeAmtLengthGreaterThan0));
            if (dataDirtyFlags != 0L) {
                // These bits only mark in the local copy which branch was taken; the final guard
                // tests 0x3 alone.
                dirtyFlags |= visiblePaymentCardInfo ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= visiblePaymentDate ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= visibleFeeAmt ? 0x80L : 0x40L;
            }
            // GONE, unlike INVISIBLE, also frees the layout space, so an absent value leaves no
            // gap.
            paymentCardInfoVisibility = visiblePaymentCardInfo ? View.VISIBLE : View.GONE;
            paymentDateVisibility = visiblePaymentDate ? View.VISIBLE : View.GONE;
            feeAmtVisibility = visibleFeeAmt ? View.VISIBLE : View.GONE;
        } else {
            dataItemFeeAmt = null;
            dataItemPaymentDate = null;
            feeAmtVisibility = 0;
            paymentDateVisibility = 0;
        }
        // Each value view and its title get the same visibility, so a title never appears without
        // its value.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCenterInfoPaymentCardInfo, dataItemPaymentCardInfo);
            this.tvCenterInfoPaymentCardInfo.setVisibility(paymentCardInfoVisibility);
            this.tvCenterInfoPaymentCardInfoTitle.setVisibility(paymentCardInfoVisibility);
            TextViewBindingAdapter.setText(this.tvCenterInfoPaymentDate, dataItemPaymentDate);
            this.tvCenterInfoPaymentDate.setVisibility(paymentDateVisibility);
            this.tvCenterInfoPaymentDateTitle.setVisibility(paymentDateVisibility);
            TextViewBindingAdapter.setText(this.tvCenterInfoPaymentFeeAmt, dataItemFeeAmt);
            this.tvCenterInfoPaymentFeeAmt.setVisibility(feeAmtVisibility);
            this.tvCenterInfoPaymentFeeAmtTitle.setVisibility(feeAmtVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
