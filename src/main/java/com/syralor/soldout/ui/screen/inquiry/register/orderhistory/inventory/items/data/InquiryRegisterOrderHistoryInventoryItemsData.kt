/*
 * Describes one order-history list row for Gson, pairing a row kind with an optional inventory
 * order-history item and a selection flag.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory.items.data

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.InquiryInventoryOrderHistoryItem
import com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base.InquiryRegisterOrderHistoryDataType

data class InquiryRegisterOrderHistoryInventoryItemsData(
    @SerializedName("type")
    var type: InquiryRegisterOrderHistoryDataType,
    @SerializedName("data")
    var data: InquiryInventoryOrderHistoryItem? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("tab_type")
    var tabType:String? = null
) {
    /**
     * The no-argument form gives an unselected ITEM row with no data or tab type.
     */
    constructor(): this(InquiryRegisterOrderHistoryDataType.ITEM)
}
