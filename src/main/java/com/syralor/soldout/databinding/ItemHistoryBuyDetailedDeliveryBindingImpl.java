/*
 * Fills the delivery section of a buy-order detail from the HistoryOrderDeliveryInfo inside
 * HistoryBuyDetailedOrderDeliveryData. It sets texts for delivery type, status, tracking number,
 * receive type, address and descriptions, and picks VISIBLE or GONE for each optional row.
 * setVariable (id 78) sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * those bits and, only when one is present, computes every value and writes every view. While
 * working it ORs higher branch bits into its local flag copy. Missing data leaves texts null,
 * except receive type and status, which fall back to resource strings.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo;
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDeliveryData;

public class ItemHistoryBuyDetailedDeliveryBindingImpl extends ItemHistoryBuyDetailedDeliveryBinding {

    /**
     * Registers twelve view ids under indexes 13 through 24 of the view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means new data and 0x2 means a full invalidate. The higher bits used in
     * executeBindings exist only in its local copy and are never stored back here.
     */
    public long deliveryPendingFlags;

    static {
        sViewsWithIds.put(2131365952, 13);
        sViewsWithIds.put(2131362759, 14);
        sViewsWithIds.put(2131365146, 15);
        sViewsWithIds.put(2131365140, 16);
        sViewsWithIds.put(2131362757, 17);
        sViewsWithIds.put(2131363455, 18);
        sViewsWithIds.put(2131365150, 19);
        sViewsWithIds.put(2131362760, 20);
        sViewsWithIds.put(2131362756, 21);
        sViewsWithIds.put(2131365147, 22);
        sViewsWithIds.put(2131365955, 23);
        sViewsWithIds.put(2131365148, 24);
    }

    public ItemHistoryBuyDetailedDeliveryBindingImpl(Object obj, View root_view, AppCompatTextView deliverySearchView, ConstraintLayout hiddenDeliveryNoLabelView, ConstraintLayout hiddenDeliveryNoValueView, ConstraintLayout deliveryStatusDividerView, AppCompatTextView deliverySearchDescriptionView, AppCompatTextView receiveTypeView, AppCompatTextView receiveDescriptionView, AppCompatTextView deliveryStatusView, AppCompatTextView receiverAddrView, AppCompatTextView deliveryTypeView, AppCompatTextView deliveryNoView, AppCompatTextView receiveTypeLinkView, AppCompatTextView deliveryNoTitleView, AppCompatTextView deliverySearchTitleView, AppCompatTextView receiverAddrTitleView, AppCompatTextView deliveryTypeTitleView, AppCompatTextView receiveDescriptionTitleView, AppCompatTextView receiveTypeTitleView, View holidayTextView) {
        super(obj, root_view, deliverySearchView, hiddenDeliveryNoLabelView, hiddenDeliveryNoValueView, deliveryStatusDividerView, deliverySearchDescriptionView, receiveTypeView, receiveDescriptionView, deliveryStatusView, receiverAddrView, deliveryTypeView, deliveryNoView, receiveTypeLinkView, deliveryNoTitleView, deliverySearchTitleView, receiverAddrTitleView, deliveryTypeTitleView, receiveDescriptionTitleView, receiveTypeTitleView, holidayTextView);
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = deliveryPendingFlags;
            deliveryPendingFlags = 0;
        }

        HistoryBuyDetailedOrderDeliveryData value = deliveryData;
        // Mask 3 is set when either bit is present. If neither is, every computed value takes its
        // zero default and no view is written.
        long dirtyFlags = pendingFlags & 3;
        HistoryOrderDeliveryInfo deliveryInfo;
        boolean receiveTypeFlagSet;
        int receiveDescriptionNotEmpty;
        int deliverySearchNotEmpty;
        int receiveTypeTitleVisibility;
        int deliveryNoHiddenVisibility;
        boolean hasReceiveType;
        boolean hasDeliveryStatus;
        String receiveDescription;
        String receiverAddr;
        String deliverySearchDescription;
        String receiveTypeLink;
        String deliveryType;
        String deliverySearch;
        int receiverAddrVisibility;
        int deliverySearchDescriptionVisibility;
        int receiveTypeLinkVisibility;
        String receiveType;
        String deliveryStatus;
        int deliveryTypeVisibility;
        if (dirtyFlags != 0) {
            // With no data set, deliveryInfo stays null and the else branch below gives every text
            // null and both integer flags 0.
            if (value != null) {
                deliveryInfo = value.getDeliveryInfo();
            } else {
                deliveryInfo = null;
            }
            int receiveTypeFlag;
            int deliveryNoHiddenFlag;
            if (deliveryInfo != null) {
                // The convenience value is an integer. Only 1 counts, and it decides whether the
                // receive-type title and, together with a non-empty description, the receive
                // description are shown.
                receiveTypeFlag = deliveryInfo.isConvenience();
                receiveDescription = deliveryInfo.getReceiveDescription();
                receiveType = deliveryInfo.getReceiveTypeText();
                receiverAddr = deliveryInfo.getReceiverAddr();
                deliverySearchDescription = deliveryInfo.getDeliverySearchDescription();
                receiveTypeLink = deliveryInfo.getReceiveTypeLink();
                deliveryNoHiddenFlag = deliveryInfo.getHiddenDeliveryNo();
                deliveryType = deliveryInfo.getDeliveryType();
                deliverySearch = deliveryInfo.getDeliveryNo();
                deliveryStatus = deliveryInfo.getDeliveryStatus();
            } else {
                deliveryNoHiddenFlag = 0;
                receiveTypeFlag = 0;
                receiveDescription = null;
                receiveType = null;
                receiverAddr = null;
                deliverySearchDescription = null;
                receiveTypeLink = null;
                deliveryType = null;
                deliverySearch = null;
                deliveryStatus = null;
            }
            // Exact comparison with 1, so 0 or any other integer counts as false. For example, a
            // hidden-delivery value of 2 leaves the hidden row visible.
            receiveTypeFlagSet = receiveTypeFlag == 1;
            boolean deliveryNoHidden = deliveryNoHiddenFlag == 1;
            // Null and empty strings both give length 0, so every not-empty check below treats
            // them the same.
            int receiveDescriptionLength = receiveDescription != null ? receiveDescription.length() : 0;
            int receiveTypeLength = receiveType != null ? receiveType.length() : 0;
            int receiverAddrLength = receiverAddr != null ? receiverAddr.length() : 0;
            int deliverySearchDescriptionLength = deliverySearchDescription != null ? deliverySearchDescription.length() : 0;
            int receiveTypeLinkLength = receiveTypeLink != null ? receiveTypeLink.length() : 0;
            int deliveryTypeLength = deliveryType != null ? deliveryType.length() : 0;
            int deliverySearchLength = deliverySearch != null ? deliverySearch.length() : 0;
            int deliveryStatusLength = deliveryStatus != null ? deliveryStatus.length() : 0;
            boolean receiveTypeShown = ViewDataBinding.safeUnbox(Boolean.valueOf(receiveTypeFlagSet));
            boolean deliveryNoHiddenSet = ViewDataBinding.safeUnbox(Boolean.valueOf(deliveryNoHidden));
            receiveDescriptionNotEmpty = receiveDescriptionLength > 0 ? 1 : 0;
            boolean receiveTypeNotEmpty = receiveTypeLength > 0;
            boolean receiverAddrNotEmpty = receiverAddrLength > 0;
            boolean deliverySearchDescriptionNotEmpty = deliverySearchDescriptionLength > 0;
            boolean receiveTypeLinkNotEmpty = receiveTypeLinkLength > 0;
            boolean deliveryTypeNotEmpty = deliveryTypeLength > 0;
            deliverySearchNotEmpty = deliverySearchLength > 0 ? 1 : 0;
            boolean deliveryStatusNotEmpty = deliveryStatusLength > 0;
            // Each choice ORs one bit of a pair into the local copy, for example 524288 when the
            // receive-type title is shown and 262144 when it is not. Only 0x8000 is read back,
            // later, to decide whether the tracking URL is fetched.
            if (dirtyFlags != 0) {
                pendingFlags |= receiveTypeShown ? 524288L : 262144L;
            }
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= deliveryNoHiddenSet ? 2048L : 1024L;
            }
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= receiveDescriptionNotEmpty != 0 ? 8192L : 4096L;
            }
            if ((pendingFlags & 3) != 0) {
                if (deliverySearchNotEmpty != 0) {
                    pendingFlags |= 0x8000L;
                } else {
                    pendingFlags |= 0x4000L;
                }
            }
            // The convenience flag alone controls the receive-type title. A hidden-delivery value
            // of 1 gives GONE for the visibility applied to hiddenDeliveryNoValueView and
            // receiverAddrView; anything else gives VISIBLE.
            receiveTypeTitleVisibility = receiveTypeShown ? View.VISIBLE : View.GONE;
            if (deliveryNoHiddenSet) {
                deliveryNoHiddenVisibility = View.GONE;
            } else {
                deliveryNoHiddenVisibility = View.VISIBLE;
            }
            hasReceiveType = ViewDataBinding.safeUnbox(Boolean.valueOf(receiveTypeNotEmpty));
            boolean hasReceiverAddr = ViewDataBinding.safeUnbox(Boolean.valueOf(receiverAddrNotEmpty));
            boolean hasDeliverySearchDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(deliverySearchDescriptionNotEmpty));
            boolean hasReceiveTypeLink = ViewDataBinding.safeUnbox(Boolean.valueOf(receiveTypeLinkNotEmpty));
            boolean hasDeliveryType = ViewDataBinding.safeUnbox(Boolean.valueOf(deliveryTypeNotEmpty));
            hasDeliveryStatus = ViewDataBinding.safeUnbox(Boolean.valueOf(deliveryStatusNotEmpty));
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= hasReceiveType ? 128L : 64L;
            }
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= hasReceiverAddr ? 2097152L : 1048576L;
            }
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= hasDeliverySearchDescription ? 131072L : 65536L;
            }
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= hasReceiveTypeLink ? 512L : 256L;
            }
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= hasDeliveryType ? 32L : 16L;
            }
            if ((pendingFlags & 3) != 0) {
                pendingFlags |= hasDeliveryStatus ? 8388608L : 4194304L;
            }
            // Each optional row is VISIBLE only when its text has at least one character; null or
            // empty gives GONE.
            receiverAddrVisibility = hasReceiverAddr ? View.VISIBLE : View.GONE;
            deliverySearchDescriptionVisibility = hasDeliverySearchDescription ? View.VISIBLE : View.GONE;
            receiveTypeLinkVisibility = hasReceiveTypeLink ? View.VISIBLE : View.GONE;
            deliveryTypeVisibility = hasDeliveryType ? View.VISIBLE : View.GONE;
        } else {
            // Defaults for a pass with neither bit set. The view writes below use the same mask,
            // so these values never reach a view.
            deliveryInfo = null;
            receiveTypeTitleVisibility = 0;
            deliveryNoHiddenVisibility = 0;
            receiveDescription = null;
            receiverAddr = null;
            deliverySearchDescription = null;
            receiveTypeFlagSet = false;
            receiveType = null;
            deliveryStatus = null;
            receiveDescriptionNotEmpty = 0;
            hasReceiveType = false;
            deliverySearchNotEmpty = 0;
            hasDeliveryStatus = false;
            receiveTypeLink = null;
            deliveryType = null;
            deliverySearch = null;
            receiverAddrVisibility = 0;
            deliverySearchDescriptionVisibility = 0;
            receiveTypeLinkVisibility = 0;
            deliveryTypeVisibility = 0;
        }
        long dirtyFlags2 = pendingFlags & 3;
        int receiveDescriptionVisibility;
        if (dirtyFlags2 != 0) {
            // empty texts fall back to the default resource strings
            if (!hasReceiveType) {
                receiveType = this.receiveTypeView.getResources().getString(2131952706);
            }
            // The receive description shows only when the convenience flag is 1 and the
            // description is non-empty. A flag of 1 with an empty description gives GONE.
            if (receiveDescriptionNotEmpty == 0) {
                receiveTypeFlagSet = false;
            }
            if (!hasDeliveryStatus) {
                deliveryStatus = this.deliveryStatusView.getResources().getString(2131952158);
            }
            boolean showReceiveDescription = ViewDataBinding.safeUnbox(Boolean.valueOf(receiveTypeFlagSet));
            if (dirtyFlags2 != 0) {
                pendingFlags |= showReceiveDescription ? 8L : 4L;
            }
            receiveDescriptionVisibility = showReceiveDescription ? View.VISIBLE : View.GONE;
        } else {
            receiveDescriptionVisibility = 0;
            receiveType = null;
            deliveryStatus = null;
        }
        boolean hasDeliverySearchLink;
        // 0x8000 was set only when the tracking number is non-empty, so the tracking URL is read
        // only then. Otherwise the link counts as absent.
        if ((pendingFlags & 0x8000L) != 0) {
            String deliverySearchLink;
            if (deliveryInfo != null) {
                deliverySearchLink = deliveryInfo.getTrackingUrl();
            } else {
                deliverySearchLink = null;
            }
            hasDeliverySearchLink = (deliverySearchLink != null ? deliverySearchLink.length() : 0) > 0;
        } else {
            hasDeliverySearchLink = false;
        }
        long dirtyFlags3 = pendingFlags & 3;
        int deliverySearchVisibility;
        if (dirtyFlags3 != 0) {
            // The tracking-number view is VISIBLE only when both the number and the tracking URL
            // are non-empty. A non-empty number with a null URL gives GONE.
            boolean showDeliverySearch = ViewDataBinding.safeUnbox(Boolean.valueOf(deliverySearchNotEmpty == 0 ? false : hasDeliverySearchLink));
            if (dirtyFlags3 != 0) {
                pendingFlags |= showDeliverySearch ? 33554432L : 16777216L;
            }
            deliverySearchVisibility = showDeliverySearch ? View.VISIBLE : View.GONE;
        } else {
            deliverySearchVisibility = 0;
        }
        // Every text and visibility is written together under the same mask as the computation, so
        // a pass with no data or invalidate bit touches no view.
        if ((pendingFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.deliverySearchView, deliverySearch);
            this.deliverySearchView.setVisibility(deliverySearchVisibility);
            this.hiddenDeliveryNoValueView.setVisibility(deliveryNoHiddenVisibility);
            TextViewBindingAdapter.setText(this.deliverySearchDescriptionView, deliverySearchDescription);
            this.deliverySearchDescriptionView.setVisibility(deliverySearchDescriptionVisibility);
            TextViewBindingAdapter.setText(this.receiveTypeView, receiveType);
            TextViewBindingAdapter.setText(this.deliveryStatusView, deliveryStatus);
            this.receiverAddrView.setVisibility(deliveryNoHiddenVisibility);
            TextViewBindingAdapter.setText(this.deliveryTypeView, deliveryType);
            this.deliveryTypeView.setVisibility(deliveryTypeVisibility);
            this.deliveryNoView.setVisibility(deliveryTypeVisibility);
            TextViewBindingAdapter.setText(this.receiveTypeLinkView, receiveTypeLink);
            this.receiveTypeLinkView.setVisibility(receiveTypeLinkVisibility);
            TextViewBindingAdapter.setText(this.receiverAddrTitleView, receiverAddr);
            this.receiverAddrTitleView.setVisibility(receiverAddrVisibility);
            TextViewBindingAdapter.setText(this.receiveDescriptionTitleView, receiveDescription);
            this.receiveDescriptionTitleView.setVisibility(receiveDescriptionVisibility);
            this.receiveTypeTitleView.setVisibility(receiveTypeTitleVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (deliveryPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits; the full invalidate covers everything they
            // would have triggered.
            deliveryPendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 78 is the only accepted variable. It stores the data and sets bit 0x1; other ids
        // return false and change nothing.
        if (78 == variableId) {
            this.deliveryData = (HistoryBuyDetailedOrderDeliveryData) variable;
            synchronized(this) {
                deliveryPendingFlags |= 0x1L;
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
