/*
 * Binds one payment record to a row of text views, showing each of four values (card info, payment
 * date, fee and round status) only when its string is non-empty. setVariable stores the row data
 * and sets flag bit 0x1, invalidateAll sets bit 0x2, and either call asks the framework for a
 * rebind. executeBindings later takes and clears the flags under the lock and reads the four
 * strings through the data's item. It then writes the text and a VISIBLE or GONE state to each
 * value view and, except for round status, to its paired label.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.InventoryDetailedPaymentListItem;
import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentLastItemData;

public class ItemInventoryDetailedCenterInfoPaymentLastItemBindingImpl extends ItemInventoryDetailedCenterInfoPaymentLastItemBinding {

    /**
     * Id table given to mapBindings: each listed view lands in one of slots 8 to 13 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362853, 8);
        sViewsWithIds.put(2131363475, 9);
        sViewsWithIds.put(2131365454, 10);
        sViewsWithIds.put(2131362852, 11);
        sViewsWithIds.put(2131365446, 12);
        sViewsWithIds.put(2131366006, 13);
    }

    /**
     * mapBindings walks the root's view tree into a 14-slot array, indices 0 to 13, which the
     * private constructor casts into the parent's typed view fields.
     */
    public ItemInventoryDetailedCenterInfoPaymentLastItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * The cast order must follow the parent constructor's parameters; a swapped slot would bind
     * the wrong view or fail the cast at runtime.
     */
    private ItemInventoryDetailedCenterInfoPaymentLastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared on the root and on the seven text views this binding writes to; views
        // found through the id table are not touched.
        this.cardInfoText.setTag(null);
        this.cardInfoLabel.setTag(null);
        this.paymentDateText.setTag(null);
        this.paymentDateLabel.setTag(null);
        this.feeText.setTag(null);
        this.feeLabel.setTag(null);
        this.roundStatusText.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first pass sees all views; it replaces the
        // all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, which drops any pending data bit 0x1; this does no harm
     * because 0x2 alone passes the 0x3 test in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setVariable or invalidateAll call until the next executeBindings zeroes the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 78 is accepted and stored as the row data; any other id returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            this.mData = (InventoryDetailedCenterInfoPaymentLastItemData) variable;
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
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setVariable that arrives
        // mid-pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataItemPaymentDate = null;
        String dataItemRoundStatus = null;
        String dataItemPaymentCardInfo = null;
        String dataItemFeeAmt = null;
        InventoryDetailedCenterInfoPaymentLastItemData data = mData;
        int paymentCardInfoVisibility = 0;
        int paymentDateVisibility = 0;
        int roundStatusVisibility = 0;
        int feeAmtVisibility = 0;
        InventoryDetailedPaymentListItem dataItem = null;

        // One 0x3 test covers both new data and full invalidation, so any change refreshes all
        // four fields together.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null data object or a null item leaves all four strings null, which hides
                // every value and label.
                if (data != null) {
                    // read data.item
                    dataItem = data.getItem();
                }
                if (dataItem != null) {
                    // read data.item.paymentCardInfo
                    dataItemPaymentCardInfo = dataItem.getPaymentCardInfo();
                    // read data.item.paymentDate
                    dataItemPaymentDate = dataItem.getPaymentDate();
                    // read data.item.roundStatus
                    dataItemRoundStatus = dataItem.getRoundStatus();
                    // read data.item.feeAmt
                    dataItemFeeAmt = dataItem.getFeeAmt();
                }

                // Null and empty strings both give length 0, so both count as absent.
                int paymentCardInfoLength = dataItemPaymentCardInfo != null ? dataItemPaymentCardInfo.length() : 0;
                int paymentDateLength = dataItemPaymentDate != null ? dataItemPaymentDate.length() : 0;
                int roundStatusLength = dataItemRoundStatus != null ? dataItemRoundStatus.length() : 0;
                int feeAmtLength = dataItemFeeAmt != null ? dataItemFeeAmt.length() : 0;

            boolean safePaymentCardInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(paymentCardInfoLength > 0));
            boolean safePaymentDate = ViewDataBinding.safeUnbox(Boolean.valueOf(paymentDateLength > 0));
            boolean safeRoundStatus = ViewDataBinding.safeUnbox(Boolean.valueOf(roundStatusLength > 0));
            boolean safeFeeAmt = ViewDataBinding.safeUnbox(Boolean.valueOf(feeAmtLength > 0));
            if((dirtyFlags & 0x3L) != 0) {
                if(safePaymentCardInfo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safePaymentDate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeRoundStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeFeeAmt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: an empty card info and a non-empty fee give GONE for the card text and its
            // label and VISIBLE for the fee text and its label.
            paymentCardInfoVisibility = safePaymentCardInfo ? View.VISIBLE : View.GONE;
            paymentDateVisibility = safePaymentDate ? View.VISIBLE : View.GONE;
            roundStatusVisibility = safeRoundStatus ? View.VISIBLE : View.GONE;
            feeAmtVisibility = safeFeeAmt ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set even on a hidden view, so a null string replaces text left over from an
            // earlier value.
            TextViewBindingAdapter.setText(this.cardInfoText, dataItemPaymentCardInfo);
            this.cardInfoText.setVisibility(paymentCardInfoVisibility);
            this.cardInfoLabel.setVisibility(paymentCardInfoVisibility);
            TextViewBindingAdapter.setText(this.paymentDateText, dataItemPaymentDate);
            this.paymentDateText.setVisibility(paymentDateVisibility);
            this.paymentDateLabel.setVisibility(paymentDateVisibility);
            TextViewBindingAdapter.setText(this.feeText, dataItemFeeAmt);
            this.feeText.setVisibility(feeAmtVisibility);
            this.feeLabel.setVisibility(feeAmtVisibility);
            // Round status has no label, so only its text view's visibility changes.
            TextViewBindingAdapter.setText(this.roundStatusText, dataItemRoundStatus);
            this.roundStatusText.setVisibility(roundStatusVisibility);
        }
    }
    /**
     * Read and written under synchronized(this) in this class; bit 0x1 marks new data and 0x2 a
     * full invalidation.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
