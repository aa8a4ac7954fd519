/*
 * Exposes the views of an order's delivery section in a purchase history detail screen. It holds
 * title and value text pairs for receive type, receive description, receiver address, delivery
 * type, delivery number and delivery search, plus a delivery status text, a status divider block
 * and two blocks for a hidden delivery number label and value. deliveryData holds the section's
 * HistoryBuyDetailedOrderDeliveryData. The class stores views and that field but binds nothing
 * itself, and inflate builds it from item_history_buy_detailed_delivery.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDeliveryData;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout item_history_buy_detailed_delivery that ItemHistoryBuyDetailedDeliveryBindingImpl binds.
 */
public abstract class ItemHistoryBuyDetailedDeliveryBinding extends ViewDataBinding {
    /**
     * deliveryData is a plain public field with no setter here, so assigning it neither sets a
     * dirty flag nor refreshes any view.
     */
    public HistoryBuyDetailedOrderDeliveryData deliveryData;

    public final AppCompatTextView deliverySearchView;
    /**
     * These three fields are ConstraintLayout blocks rather than texts; showing or hiding them
     * affects everything they contain.
     */
    public final ConstraintLayout hiddenDeliveryNoLabelView;
    public final ConstraintLayout hiddenDeliveryNoValueView;
    public final ConstraintLayout deliveryStatusDividerView;
    public final AppCompatTextView deliverySearchDescriptionView;
    public final AppCompatTextView receiveTypeView;
    public final AppCompatTextView receiveDescriptionView;
    public final AppCompatTextView deliveryStatusView;
    public final AppCompatTextView receiverAddrView;
    public final AppCompatTextView deliveryTypeView;
    public final AppCompatTextView deliveryNoView;
    /**
     * receiveTypeLinkView is an ordinary text view; no click listener is attached to it in this
     * class.
     */
    public final AppCompatTextView receiveTypeLinkView;
    public final AppCompatTextView deliveryNoTitleView;
    public final AppCompatTextView deliverySearchTitleView;
    public final AppCompatTextView receiverAddrTitleView;
    public final AppCompatTextView deliveryTypeTitleView;
    public final AppCompatTextView receiveDescriptionTitleView;
    public final AppCompatTextView receiveTypeTitleView;
    /**
     * holidayTextView is typed as View, so TextView methods such as setText need a cast before
     * use.
     */
    public final View holidayTextView;

    /**
     * Fifteen parameters are AppCompatTextView and three are ConstraintLayout, so the compiler
     * cannot catch swapped arguments. The call site must match this order exactly.
     */
    public ItemHistoryBuyDetailedDeliveryBinding(Object _bindingComponent, View _root, AppCompatTextView deliverySearchView, ConstraintLayout hiddenDeliveryNoLabelView, ConstraintLayout hiddenDeliveryNoValueView, ConstraintLayout deliveryStatusDividerView, AppCompatTextView deliverySearchDescriptionView, AppCompatTextView receiveTypeView, AppCompatTextView receiveDescriptionView, AppCompatTextView deliveryStatusView, AppCompatTextView receiverAddrView, AppCompatTextView deliveryTypeView, AppCompatTextView deliveryNoView, AppCompatTextView receiveTypeLinkView, AppCompatTextView deliveryNoTitleView, AppCompatTextView deliverySearchTitleView, AppCompatTextView receiverAddrTitleView, AppCompatTextView deliveryTypeTitleView, AppCompatTextView receiveDescriptionTitleView, AppCompatTextView receiveTypeTitleView, View holidayTextView) {
        // The 0 declares no observable local fields, so nothing here reacts to changes in
        // deliveryData.
        super(_bindingComponent, _root, 0);
        this.deliverySearchView = deliverySearchView;
        this.hiddenDeliveryNoLabelView = hiddenDeliveryNoLabelView;
        this.hiddenDeliveryNoValueView = hiddenDeliveryNoValueView;
        this.deliveryStatusDividerView = deliveryStatusDividerView;
        this.deliverySearchDescriptionView = deliverySearchDescriptionView;
        this.receiveTypeView = receiveTypeView;
        this.receiveDescriptionView = receiveDescriptionView;
        this.deliveryStatusView = deliveryStatusView;
        this.receiverAddrView = receiverAddrView;
        this.deliveryTypeView = deliveryTypeView;
        this.deliveryNoView = deliveryNoView;
        this.receiveTypeLinkView = receiveTypeLinkView;
        this.deliveryNoTitleView = deliveryNoTitleView;
        this.deliverySearchTitleView = deliverySearchTitleView;
        this.receiverAddrTitleView = receiverAddrTitleView;
        this.deliveryTypeTitleView = deliveryTypeTitleView;
        this.receiveDescriptionTitleView = receiveDescriptionTitleView;
        this.receiveTypeTitleView = receiveTypeTitleView;
        this.holidayTextView = holidayTextView;
    }

    /**
     * inflate inflates item_history_buy_detailed_delivery through the default binding component
     * and attaches it to root only when attachToRoot is true; adapter rows need false.
     */
    public static ItemHistoryBuyDetailedDeliveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_history_buy_detailed_delivery, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
