/*
 * Holds references to the views of one payment row in the inventory center-info list. These are an
 * expandable section, a content text, and three title and value text pairs for card info, payment
 * date and fee amount. The constructor stores the views it is given, and inflate builds the layout
 * and the binding together. After that, callers read the public fields directly.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo.InventoryDetailedCenterInfoPaymentItemData;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Views and variables of layout item_inventory_detailed_center_info_payment_item that ItemInventoryDetailedCenterInfoPaymentItemBindingImpl binds.
 */
public abstract class ItemInventoryDetailedCenterInfoPaymentItemBinding extends ViewDataBinding {
    /**
     * Set directly, with no setter in this class, so assigning it does not refresh the texts.
     */
    public InventoryDetailedCenterInfoPaymentItemData data;

    /**
     * Whether this section is expanded is view state kept inside the ExpandableLayout widget, not
     * in data.
     */
    public final ExpandableLayout expandableLayout;
    public final AppCompatTextView contentText;
    public final AppCompatTextView tvCenterInfoPaymentCardInfo;
    public final AppCompatTextView tvCenterInfoPaymentCardInfoTitle;
    public final AppCompatTextView tvCenterInfoPaymentDate;
    public final AppCompatTextView tvCenterInfoPaymentDateTitle;
    public final AppCompatTextView tvCenterInfoPaymentFeeAmt;
    public final AppCompatTextView tvCenterInfoPaymentFeeAmtTitle;

    public ItemInventoryDetailedCenterInfoPaymentItemBinding(Object _bindingComponent, View _root, ExpandableLayout expandableLayout, AppCompatTextView contentText, AppCompatTextView tvCenterInfoPaymentCardInfo, AppCompatTextView tvCenterInfoPaymentCardInfoTitle, AppCompatTextView tvCenterInfoPaymentDate, AppCompatTextView tvCenterInfoPaymentDateTitle, AppCompatTextView tvCenterInfoPaymentFeeAmt, AppCompatTextView tvCenterInfoPaymentFeeAmtTitle) {
        // 0 local observable fields, so the base class attaches no listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.expandableLayout = expandableLayout;
        this.contentText = contentText;
        this.tvCenterInfoPaymentCardInfo = tvCenterInfoPaymentCardInfo;
        this.tvCenterInfoPaymentCardInfoTitle = tvCenterInfoPaymentCardInfoTitle;
        this.tvCenterInfoPaymentDate = tvCenterInfoPaymentDate;
        this.tvCenterInfoPaymentDateTitle = tvCenterInfoPaymentDateTitle;
        this.tvCenterInfoPaymentFeeAmt = tvCenterInfoPaymentFeeAmt;
        this.tvCenterInfoPaymentFeeAmtTitle = tvCenterInfoPaymentFeeAmtTitle;
    }

    /**
     * Uses the default binding component, so any custom binding adapters come from the component
     * set globally on DataBindingUtil.
     */
    public static ItemInventoryDetailedCenterInfoPaymentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.syralor.soldout.R.layout.item_inventory_detailed_center_info_payment_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
