/*
 * Binds order amounts and care details to a sell payment-info layout. setOrderInfo (id 78) sets
 * dirty bit 0, setCareInfo (id 15) sets bit 1, and invalidateAll sets bit 2. executeBindings
 * snapshots the flags, then uses mask 0x5 for the order views and mask 0x6 for the care views. A
 * new orderInfo therefore leaves the care views untouched, and a new careInfo leaves the order
 * views untouched. Part of the care display is drawn by InventoryDetailedUtils helpers that
 * receive the whole careInfo.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.InventoryDetailedOrderInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inventory.detailed.base.InventoryDetailedUtils;

public class LayoutInventoryDetailedSellPaymentInfoBindingImpl extends LayoutInventoryDetailedSellPaymentInfoBinding {

    /**
     * Maps view ids to slots 7 to 13 of the 14-entry array filled by mapBindings; slots 11 and 12
     * are passed on to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: orderInfo changed, bit 1: careInfo changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365570, 7);
        sViewsWithIds.put(2131362879, 8);
        sViewsWithIds.put(2131363488, 9);
        sViewsWithIds.put(2131365567, 10);
        sViewsWithIds.put(2131365569, 11);
        sViewsWithIds.put(2131365568, 12);
        sViewsWithIds.put(2131365562, 13);
    }

    public LayoutInventoryDetailedSellPaymentInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutInventoryDetailedSellPaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.accountAmountView.setTag(null);
        this.accountMessageView.setTag(null);
        this.careInfoView.setTag(null);
        this.careAmountView.setTag(null);
        this.careTypeView.setTag(null);
        this.orderAmountView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind (bit 2), so the order views and the care views are both drawn
        // once even before any setter runs.
        invalidateAll();
    }

    @Override
    public final void setCareInfo(InventoryCareInfo careInfo) {
        this.careInfo = careInfo;
        synchronized(this) {
            // Only bit 1 is set, so the next pass refreshes the care views and not the order
            // amounts.
            mDirtyFlags |= 0x2L;
        }
        // Property id 15 is the same id that setVariable routes to setCareInfo.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setOrderInfo(InventoryDetailedOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 78, the id that setVariable routes to setOrderInfo.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InventoryDetailedOrderInfo orderInfo = this.orderInfo;
        InventoryCareInfo careInfo = this.careInfo;
        // Nonzero when orderInfo changed (0x1) or a full rebind was requested (0x4).
        long orderInfoFlags = dirtyFlags & 0x5L;
        String careInfoCareTypeText = null;
        boolean careAmountVisible = false;
        int orderInfoAccountAmt;
        String orderInfoAccountMsg;
        int orderInfoOrderAmt;
        int accountMessageVisibility;

        if (orderInfoFlags != 0L) {
            // A null orderInfo shows both amounts as 0 and hides the account message.
            if (orderInfo != null) {
                orderInfoAccountAmt = orderInfo.getAccountAmt();
                orderInfoAccountMsg = orderInfo.getAccountMsg();
                orderInfoOrderAmt = orderInfo.getOrderAmt();
            } else {
                orderInfoAccountMsg = null;
                orderInfoOrderAmt = 0;
                orderInfoAccountAmt = 0;
            }
            // The message counts as present only when it is non-null and non-empty.
            boolean hasAccountMessage = ViewDataBinding.safeUnbox(Boolean.valueOf(
                    (orderInfoAccountMsg != null ? orderInfoAccountMsg.length() : 0) > 0));
            if (orderInfoFlags != 0L) {
                dirtyFlags |= hasAccountMessage ? 0x100L : 0x80L;
            }
            accountMessageVisibility = hasAccountMessage ? View.VISIBLE : View.GONE;
        } else {
            orderInfoAccountMsg = null;
            orderInfoOrderAmt = 0;
            accountMessageVisibility = 0;
            orderInfoAccountAmt = 0;
        }

        // Nonzero when careInfo changed (0x2) or a full rebind was requested (0x4).
        long careInfoFlags = dirtyFlags & 0x6L;
        String careInfoCareAmtAccountDescription;
        boolean careInfoCareAmtAccountDescriptionIsNull;
        boolean hasCareId;
        if (careInfoFlags != 0L) {
            Integer careInfoCareId;
            if (careInfo != null) {
                careInfoCareAmtAccountDescription = careInfo.getCareAmtAccountDescription();
                careInfoCareId = careInfo.getCareId();
            } else {
                careInfoCareAmtAccountDescription = null;
                careInfoCareId = null;
            }
            // A null description, and likewise a null careInfo, becomes "" in careInfoCareTypeText
            // below rather than null.
            careInfoCareAmtAccountDescriptionIsNull = careInfoCareAmtAccountDescription == null;
            hasCareId = careInfoCareId != null;
            if (careInfoFlags != 0L) {
                dirtyFlags |= careInfoCareAmtAccountDescriptionIsNull ? 0x40L : 0x20L;
            }
            // Bit 0x10 marks a non-null careId and is what lets the description emptiness check
            // below run; 0x8 marks that careId is absent.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (hasCareId) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            careInfoCareAmtAccountDescription = null;
            hasCareId = false;
            careInfoCareAmtAccountDescriptionIsNull = false;
        }

        long careBindingFlags = 0x6L & dirtyFlags;
        if (careBindingFlags != 0L) {
            careInfoCareTypeText = careInfoCareAmtAccountDescriptionIsNull ? "" : careInfoCareAmtAccountDescription;
        }
        // The description's emptiness is tested only when careId is non-null; otherwise the result
        // stays false.
        boolean hasCareAmtAccountDescription = (dirtyFlags & 0x10L) != 0L
                ? !TextUtils.isEmpty(careInfoCareAmtAccountDescription) : false;
        // careAmountView is visible only when careId is non-null and the description is non-empty.
        // For example, careId 3 with "abc" shows it, while careId 3 with "" or a null careId hides
        // it.
        if (careBindingFlags != 0L && hasCareId) {
            careAmountVisible = hasCareAmtAccountDescription;
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            // setCompactCountLabel receives the raw integer amounts; a null orderInfo passes 0 for
            // both.
            BindingAdaptersKt.setCompactCountLabel(this.accountAmountView, orderInfoAccountAmt);
            TextViewBindingAdapter.setText(this.accountMessageView, orderInfoAccountMsg);
            this.accountMessageView.setVisibility(accountMessageVisibility);
            BindingAdaptersKt.setCompactCountLabel(this.orderAmountView, orderInfoOrderAmt);
        }
        if (careBindingFlags != 0L) {
            // The helpers receive careInfo itself, which may be null, and set the care label views
            // from it.
            InventoryDetailedUtils.bindCareInfo(this.careInfoView, careInfo);
            TextViewBindingAdapter.setText(this.careAmountView, careInfoCareTypeText);
            BindingAdaptersKt.setVisibleOrGone(this.careAmountView, careAmountVisible);
            InventoryDetailedUtils.bindCareTypeLabel(this.careTypeView, careInfo);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 satisfies both masks, 0x5 and 0x6, so every view is rewritten;
                // bits 0 and 1 pending at that moment are dropped without effect.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setOrderInfo((InventoryDetailedOrderInfo) variable);
        }
        else if (15 == variableId) {
            setCareInfo((InventoryCareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
