package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.domain.model.trade.HistoryDetailedConvenienceStore
import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem
import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem

//매입정보 상세
data class PreInventoryDetailedDBData(
    @SerializedName("inventory_header_info")
    val inventoryHeaderInfo: InventoryDetailedHeaderInfo?,

    @SerializedName("item")
    val item: InventoryDetailedItem?,

    @SerializedName("delivery_address")
    val deliveryAddress: PreInventoryDetailedDeliveryAddressInfo?,

    @SerializedName("pre_inventory_payment_info")
    val preInventoryPaymentInfo: PreInventoryDetailedRequestPaymentInfo?,

    @SerializedName("inventory_request_info")
    val inventoryRequestInfo: InventoryDetailedRequestInfo?,

    @SerializedName("inventory_return_info")
    val inventoryReturnInfo: InventoryDetailedReturnInfo?,

    @SerializedName("penalty_payment_info")
    val penaltyPaymentInfo: PreInventoryDetailedPenaltyPaymentInfo?,

    @SerializedName("send_delivery_info")
    val sendDeliveryInfo: PreInventoryDetailedSendDeliveryInfo?,

    @SerializedName("delivery_info")
    val deliveryInfo: PreInventoryDetailedDeliveryInfo?,

    @SerializedName("confirm_rules")
    val confirmRules: InventoryDetailedConfirmRules?,

    @SerializedName("inquiry")
    val inquiry: InventoryDetailedInquiry?,

    @SerializedName("mypage_status_code")
    val mypageStatusCode: Int,

    @SerializedName("retrievable_days")
    val retrievableDays: Int,

    @SerializedName("cancel_confirm_alert")
    val cancelConfirmAlert: PreInventoryDetailedCancelConfirmAlert?,

    @SerializedName("confirm_result")
    val confirmResult: InventoryDetailedConfirmResult?,

    @SerializedName("product_grade")
    val productGrade: Int,

    @SerializedName("price_info")
    val priceInfo: ArrayList<HistoryPriceInfoItem>?,

    @SerializedName("preowned_care_images")
    val preownedCareImages: ArrayList<InventoryPreownedCareImages>?,

    @SerializedName("preowned_product")
    val preownedProduct: InventoryPreownedProduct?,

    @SerializedName("care_info")
    val careInfo: InventoryCareInfo?,

    @SerializedName("with_care_badge")
    val withCareBadge: Int?,

    @SerializedName("penalty_standard_amt")
    val penaltyStandardAmt: Int,

    @SerializedName("convenience_store")
    val convenienceStore: HistoryDetailedConvenienceStore?,

    @SerializedName("preowned_product_condition")
    val preownedProductCondition: ArrayList<PreownedProductConditionItem>?,

    @SerializedName("amplitude_info")
    val amplitudeInfo: AmplitudeInfo?,
)
