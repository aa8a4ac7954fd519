/*
 * Shows a penalty payment's card info, date, amount and amount note; each value has a label that
 * is shown or hidden together with it. A single variable drives everything: setPenaltyInfo sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings recomputes and applies all four groups
 * whenever either bit is set, making a value and its label GONE when the string is null or empty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedPenaltyPaymentInfo;

public class LayoutInventoryDetailedPenaltyPaymentBindingImpl extends LayoutInventoryDetailedPenaltyPaymentBinding {

    /**
     * Two views that have ids but no bound expressions take slots 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_inventory_detailed_payment_info, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView cardInfoLabel;
    public final AppCompatTextView paymentDateLabel;
    public final AppCompatTextView paymentAmtLabel;
    public final AppCompatTextView paymentAmtInfoText;

    public LayoutInventoryDetailedPenaltyPaymentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The layout maps ten slots and has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedPenaltyPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 6 become descTitle, descDay and desc in the superclass; this order must
        // match that constructor's parameters.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardInfoLabel = (AppCompatTextView) bindings[1];
        this.cardInfoLabel.setTag(null);
        this.paymentDateLabel = (AppCompatTextView) bindings[3];
        this.paymentDateLabel.setTag(null);
        this.paymentAmtLabel = (AppCompatTextView) bindings[5];
        this.paymentAmtLabel.setTag(null);
        this.paymentAmtInfoText = (AppCompatTextView) bindings[7];
        this.paymentAmtInfoText.setTag(null);
        this.descTitle.setTag(null);
        this.descDay.setTag(null);
        this.desc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; with only one variable, mask 3 covers both
                // kinds of change.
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
        // Only id 78 is accepted; any other id returns false.
        if (78 == variableId) {
            setPenaltyInfo((PreInventoryDetailedPenaltyPaymentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPenaltyInfo(PreInventoryDetailedPenaltyPaymentInfo PenaltyInfo) {
        this.penaltyInfo = PenaltyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field notifications never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreInventoryDetailedPenaltyPaymentInfo penaltyInfo = this.penaltyInfo;
        long infoFlags = dirtyFlags & 3L;
        String cardInfo;
        String paymentDate;
        String paymentAmt;
        String paymentAmtInfo;
        int cardInfoVisibility;
        int paymentDateVisibility;
        int paymentAmtVisibility;
        int paymentAmtInfoVisibility;
        if (infoFlags != 0L) {
            // A null info makes all four strings null with length 0, so every label and value pair
            // becomes GONE.
            if (penaltyInfo != null) {
                cardInfo = penaltyInfo.getPenaltyCardInfo();
                paymentDate = penaltyInfo.getPenaltyPaymentDate();
                paymentAmt = penaltyInfo.getPenaltyPaymentAmt();
                paymentAmtInfo = penaltyInfo.getPenaltyPaymentAmtInfo();
            } else {
                cardInfo = null;
                paymentAmtInfo = null;
                paymentDate = null;
                paymentAmt = null;
            }
            int cardInfoLength = cardInfo != null ? cardInfo.length() : 0;
            int paymentDateLength = paymentDate != null ? paymentDate.length() : 0;
            int paymentAmtLength = paymentAmt != null ? paymentAmt.length() : 0;
            int paymentAmtInfoLength = paymentAmtInfo != null ? paymentAmtInfo.length() : 0;
            boolean hasPaymentDate = paymentDateLength > 0;
            boolean hasPaymentAmt = paymentAmtLength > 0;
            boolean hasPaymentAmtInfo = paymentAmtInfoLength > 0;
            boolean showCardInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(cardInfoLength > 0));
            boolean showPaymentDate = ViewDataBinding.safeUnbox(Boolean.valueOf(hasPaymentDate));
            boolean showPaymentAmt = ViewDataBinding.safeUnbox(Boolean.valueOf(hasPaymentAmt));
            boolean showPaymentAmtInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(hasPaymentAmtInfo));
            if (infoFlags != 0L) {
                // Each pair of bits (512/256, 128/64, 8/4, 32/16) records which branch the
                // matching visibility took.
                dirtyFlags |= showCardInfo ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showPaymentDate ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showPaymentAmt ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showPaymentAmtInfo ? 32L : 16L;
            }
            // For example, paymentDate "" makes paymentDateVisibility GONE for both
            // paymentDateLabel and descTitle, while a non-empty paymentAmt keeps paymentAmtLabel
            // and desc VISIBLE.
            cardInfoVisibility = showCardInfo ? View.VISIBLE : View.GONE;
            paymentDateVisibility = showPaymentDate ? View.VISIBLE : View.GONE;
            paymentAmtVisibility = showPaymentAmt ? View.VISIBLE : View.GONE;
            paymentAmtInfoVisibility = showPaymentAmtInfo ? View.VISIBLE : View.GONE;
        } else {
            cardInfo = null;
            paymentAmtInfo = null;
            paymentDate = null;
            paymentAmt = null;
            // These defaults never reach a view: the apply block below is guarded by the same mask
            // 3.
            cardInfoVisibility = 0;
            paymentAmtInfoVisibility = 0;
            paymentDateVisibility = 0;
            paymentAmtVisibility = 0;
        }
        // Each label reuses its value's visibility, so a label never shows while its value is
        // hidden.
        if ((dirtyFlags & 3L) != 0L) {
            this.cardInfoLabel.setVisibility(cardInfoVisibility);
            this.paymentDateLabel.setVisibility(paymentDateVisibility);
            this.paymentAmtLabel.setVisibility(paymentAmtVisibility);
            TextViewBindingAdapter.setText(this.paymentAmtInfoText, paymentAmtInfo);
            this.paymentAmtInfoText.setVisibility(paymentAmtInfoVisibility);
            TextViewBindingAdapter.setText(this.descTitle, paymentDate);
            this.descTitle.setVisibility(paymentDateVisibility);
            TextViewBindingAdapter.setText(this.descDay, cardInfo);
            this.descDay.setVisibility(cardInfoVisibility);
            TextViewBindingAdapter.setText(this.desc, paymentAmt);
            this.desc.setVisibility(paymentAmtVisibility);
        }
    }
}
