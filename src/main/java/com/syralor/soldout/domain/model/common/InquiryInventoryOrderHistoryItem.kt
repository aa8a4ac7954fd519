/*
 * One inventory order history row read by Gson, where ids, codes and amounts arrive as Int values,
 * labels as nullable strings, and item_info nests the item details.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryInventoryOrderHistoryItem(
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("order_opt_id") val orderOptId: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("display_order_opt_id") val displayOrderOptId: String?,
    @SerializedName("display_inventory_id") val displayInventoryId: String?,
    @SerializedName("display_order_id") val displayOrderId: String?,
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("product_size_option_id") val productSizeOptionId: Int,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("item_info") val itemInfo: InquiryInventoryOrderHistoryItemInfo?,
    @SerializedName("mypage_status_code") val mypageStatusCode: Int,
    @SerializedName("display_order_status") val displayOrderStatus: String?,
    @SerializedName("order_amt") val orderAmt: Int,
    @SerializedName("product_grade") val productGrade: Int,
    @SerializedName("with_care_badge") val withCareBadge: Int,
    /** 1 when the stored item could not be identified (its row shows the unknown-item mark). */
    @SerializedName("is_unknown_item") val isUnknownItem: Int = 0
)
