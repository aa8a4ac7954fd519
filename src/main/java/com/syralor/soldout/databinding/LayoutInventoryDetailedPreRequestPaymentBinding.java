/*
 * Holds the views of a pre-request payment detail section (payment, confirm and total amounts,
 * refund rows, a care label/value pair and a divider) plus three variables: care info, payment
 * info and an Integer code. The implementing subclass fills the views from those variables through
 * setCareInfo, setPaymentInfo and setCode. tvRetry is the one view not passed to the constructor,
 * so it is null from construction until it is assigned and must not be touched before then.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedRequestPaymentInfo;

/**
 * Views and variables of layout layout_inventory_detailed_pre_request_payment that LayoutInventoryDetailedPreRequestPaymentBindingImpl binds.
 */
public abstract class LayoutInventoryDetailedPreRequestPaymentBinding extends ViewDataBinding {
    public final ConstraintLayout clRefundInfo;
    public final AppCompatTextView tvCareInfo;
    public final AppCompatTextView tvCardInfoContent;
    public final AppCompatTextView tvPaymentDateContent;
    public final AppCompatTextView tvPaymentNotice;
    public final AppCompatTextView tvConfirmAmtContent;
    public final AppCompatTextView tvTotalAmtContent;
    public final AppCompatTextView tvRefundDateContent;
    public final AppCompatTextView tvRefundWayContent;
    public final AppCompatTextView tvRefundStatusContent;
    public final AppCompatTextView tvRefundMoneyContent;
    public final AppCompatTextView tvCareLabel;
    public final AppCompatTextView tvCareValue;
    public final AppCompatTextView tvPaymentContent;
    public final View vPaymentDivider;
    // the cancel text (the layout's one text view with an id), set by the impl
    public AppCompatTextView tvRetry;

    /**
     * All three variables start null by Java default, so anything that reads them before their
     * setters have been called sees null.
     */
    public InventoryCareInfo mCareInfo;
    /**
     * Boxed Integer, so unlike an int it can be null, and any code that unboxes it must check for
     * null first or risk a NullPointerException.
     */
    public Integer mCode;
    public PreInventoryDetailedRequestPaymentInfo mPaymentInfo;

    /**
     * Assigns fifteen views by position: thirteen text views, one ConstraintLayout and one View.
     * Since most share a type, argument order is the only thing tying each view to its field.
     */
    public LayoutInventoryDetailedPreRequestPaymentBinding(Object _bindingComponent, View _root, ConstraintLayout clRefundInfo, AppCompatTextView tvCareInfo, AppCompatTextView tvCardInfoContent, AppCompatTextView tvPaymentDateContent, AppCompatTextView tvPaymentNotice, AppCompatTextView tvConfirmAmtContent, AppCompatTextView tvTotalAmtContent, AppCompatTextView tvRefundDateContent, AppCompatTextView tvRefundWayContent, AppCompatTextView tvRefundStatusContent, AppCompatTextView tvRefundMoneyContent, AppCompatTextView tvCareLabel, AppCompatTextView tvCareValue, AppCompatTextView tvPaymentContent, View vPaymentDivider) {
        // 0 local fields: this binding registers no observable values with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.clRefundInfo = clRefundInfo;
        this.tvCareInfo = tvCareInfo;
        this.tvCardInfoContent = tvCardInfoContent;
        this.tvPaymentDateContent = tvPaymentDateContent;
        this.tvPaymentNotice = tvPaymentNotice;
        this.tvConfirmAmtContent = tvConfirmAmtContent;
        this.tvTotalAmtContent = tvTotalAmtContent;
        this.tvRefundDateContent = tvRefundDateContent;
        this.tvRefundWayContent = tvRefundWayContent;
        this.tvRefundStatusContent = tvRefundStatusContent;
        this.tvRefundMoneyContent = tvRefundMoneyContent;
        this.tvCareLabel = tvCareLabel;
        this.tvCareValue = tvCareValue;
        this.tvPaymentContent = tvPaymentContent;
        this.vPaymentDivider = vPaymentDivider;
    }

    public abstract void setCareInfo(InventoryCareInfo careInfo);

    public abstract void setPaymentInfo(PreInventoryDetailedRequestPaymentInfo paymentInfo);

    public abstract void setCode(Integer code);
}
