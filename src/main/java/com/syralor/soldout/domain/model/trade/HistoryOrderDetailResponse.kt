/*
 * Describes the JSON body of one order's detail as a Gson-mapped data class, with each property
 * bound to its snake_case key through @SerializedName so the Kotlin names can differ from the wire
 * names. It nests other models for order, pickup, delivery, payment, refund, pricing and pre-owned
 * product data, and uses types from the common, home and inventory packages. It holds no logic:
 * callers read the parsed fields directly.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.domain.model.home.BaseFooterItem
import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult

/**
 * Every field is nullable except isDisplayDeliveryChangeBtn, which is a plain Int. Gson can build
 * such classes without running the Kotlin constructor, so a missing key leaves that Int at 0 and
 * the others at null instead of failing. Lists are ArrayList, so an absent array arrives as null
 * rather than empty, and callers must check for both.
 */
data class HistoryOrderDetailResponse(
    @SerializedName("order_info") val orderInfo: HistoryOrderInfo?,
    @SerializedName("pickup") val pickup: HistoryOrderPickup?,
    @SerializedName("delivery_info") val deliveryInfo: HistoryOrderDeliveryInfo?,
    @SerializedName("payment_info") val paymentInfo: HistoryOrderPaymentInfo?,
    @SerializedName("account_info") val accountInfo: HistoryOrderAccountInfo?,
    @SerializedName("homepick_time_list") val homepickTimeList: ArrayList<HistoryOrderHomePickTimeItem>?,
    @SerializedName("refund_info") val refundInfo: HistoryOrderRefundInfo?,
    @SerializedName("email_qa") val emailQa: String?,
    @SerializedName("point_notice") val pointNotice: ArrayList<String>?,
    @SerializedName("web_views") val webViews: HistoryWebViews?,
    @SerializedName("customer_login_id") val customerLoginId: String?,
    @SerializedName("customer_confirm_center") val customerConfirmCenterAddress: String?,
    @SerializedName("delivery_warning_info") val deliveryWarningInfo: HistoryDeliveryWarningInfo?,
    @SerializedName("is_display_delivery_change_button") val isDisplayDeliveryChangeBtn: Int,
    @SerializedName("price_info") val priceInfo: ArrayList<HistoryPriceInfoItem>?,
    @SerializedName("cash_receipt_info") val cashReceiptInfo: ArrayList<BaseFooterItem>?,
    @SerializedName("payment_component") val paymentComponent: HistoryPaymentComponent?,
    @SerializedName("links") val links: HistoryLinkInfo?,
    @SerializedName("preowned_care_images") val preownedCareImages: ArrayList<HistoryPreownedCareImages>?,
    @SerializedName("preowned_product") val preownedProductInfo: HistoryPreownedProduct?,
    @SerializedName("secondary_confirm_result") val secondaryConfirmResult: InventoryDetailedConfirmResult?,
    @SerializedName("convenience_store") val convenienceStore: HistoryDetailedConvenienceStore?,
    @SerializedName("preowned_product_condition") val preownedProductCondition: ArrayList<PreownedProductConditionItem>?,
    @SerializedName("product_confirm_cs_info") val productConfirmCSInfo: HistoryProductConfirmCSInfo?,
    @SerializedName("amplitude_info") val amplitudeInfo: AmplitudeInfo?,
)
