/*
 * Describes one inventory entry of a trade list response as Gson reads it: each key named in
 * @SerializedName fills the property beside it. Nested objects become InventoryListProductInfo,
 * InventoryListItemInfo, a list of InventoryListItemDisplayInfo and an
 * InventoryDetailedChangePrice. Dates stay as the raw strings the JSON carries, with no parsing
 * here, and amounts stay whole Int values.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.inventory.InventoryDetailedChangePrice

/**
 * Every reference field is nullable, so an absent or null key gives null. The Int fields cannot
 * hold null, and Gson leaves them at 0 when their key is missing.
 */
data class InventoryListItem(
    @SerializedName("inventory_id")
    var inventoryId: Int,
    @SerializedName("display_id")
    var displayId: String?,
    @SerializedName("forwarding_product_id")
    var forwardingProductId: Int,
    @SerializedName("inventory_status")
    var inventoryStatus: Int,
    @SerializedName("inventory_status_name")
    var inventoryStatusName: String?,
    @SerializedName("deprivation_request_date")
    var deprivationRequestDate: String?,
    @SerializedName("display_confirm_status")
    var displayConfirmStatus: String?,
    @SerializedName("order_date")
    var orderDate: String?,
    @SerializedName("order_amt")
    var orderAmt: Int,
    @SerializedName("account_amt")
    var accountAmt: Int,
    @SerializedName("account_closed_date")
    var accountClosedDate: String?,
    @SerializedName("product_info")
    var productInfo: InventoryListProductInfo?,
    @SerializedName("item")
    var item: InventoryListItemInfo?,
    @SerializedName("display_status_item")
    var displayStatusItem: ArrayList<InventoryListItemDisplayInfo>?,
    @SerializedName("display_remaining_days")
    var displayRemainingDays: String?,
    @SerializedName("order_id")
    var orderId: Int,
    @SerializedName("display_order_id")
    var displayOrderId: String?,
    @SerializedName("display_inventory_status")
    var displayInventoryStatus: String?,
    @SerializedName("inventory_updated_date")
    var inventoryUpdatedDate: String?,
    @SerializedName("sales_change_price")
    var salesChangePrice: InventoryDetailedChangePrice?
)
