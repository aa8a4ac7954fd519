/*
 * Holds direct references to the views of one order-history trade row, plus the row's data object,
 * so callers can reach the views without lookups. The constructor only stores the views it is
 * handed, while ViewDataBinding owns the root and the binding lifecycle. inflate is the entry
 * point that builds the view tree and this binding together.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.trade.items.data.InquiryRegisterOrderHistoryTradeItemsData;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views and variables of layout item_inquiry_register_order_history_trade_items that ItemInquiryRegisterOrderHistoryTradeItemsBindingImpl binds.
 */
public abstract class ItemInquiryRegisterOrderHistoryTradeItemsBinding extends ViewDataBinding {
    /**
     * Public mutable field with no setter in this class, so writing to it does not by itself
     * schedule a rebind of the views.
     */
    public InquiryRegisterOrderHistoryTradeItemsData data;

    public final AppCompatImageView gradeIcon;
    public final LottieAnimationView lottieAnimationView;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView orderId;
    public final AppCompatTextView productTitle;
    public final AppCompatTextView productTradeOption;
    public final AppCompatTextView rightStatusAdditionalInfoText;
    public final AppCompatTextView transactionStatusText;
    public final View lottieView;

    public ItemInquiryRegisterOrderHistoryTradeItemsBinding(Object _bindingComponent, View _root, AppCompatImageView gradeIcon, LottieAnimationView lottieAnimationView, AppCompatTextView tvDate, AppCompatTextView orderId, AppCompatTextView productTitle, AppCompatTextView productTradeOption, AppCompatTextView rightStatusAdditionalInfoText, AppCompatTextView transactionStatusText, View lottieView) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so no change
        // listeners are registered.
        super(_bindingComponent, _root, 0);
        this.gradeIcon = gradeIcon;
        this.lottieAnimationView = lottieAnimationView;
        this.tvDate = tvDate;
        this.orderId = orderId;
        this.productTitle = productTitle;
        this.productTradeOption = productTradeOption;
        this.rightStatusAdditionalInfoText = rightStatusAdditionalInfoText;
        this.transactionStatusText = transactionStatusText;
        this.lottieView = lottieView;
    }

    /**
     * Inflates the layout through the default binding component. When attachToRoot is false the
     * view is not added to root, which then only supplies layout params.
     */
    public static ItemInquiryRegisterOrderHistoryTradeItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inquiry_register_order_history_trade_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
