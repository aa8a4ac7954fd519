package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.domain.model.home.BaseFooterItem
import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem
import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem

// 보관 신청 상세
data class InventoryDetailedDBData(
    // 보관 신청 상품 번호
    @SerializedName("inventory_id")
    val inventoryId: Int,

    @SerializedName("display_id")
    val displayId: String?,

    @SerializedName("inventory_status")
    val inventoryStatus: Int,

    @SerializedName("mypage_status_code")
    val mypageStatusCode: Int,

    // 실상품 번호
    @SerializedName("forwarding_product_id")
    val forwardingProductId: Int,

    @SerializedName("inventory_request_info")
    val inventoryRequestInfo: InventoryDetailedRequestInfo?,

    // 회수 신청
    @SerializedName("inventory_return_info")
    val inventoryReturnInfo: InventoryDetailedReturnInfo?,

    // 포기 신청
    @SerializedName("deprivation_request_info")
    val deprivationRequestInfo: InventoryDetailedDeprivationRequestInfo?,

    // 포기 배송지
    @SerializedName("deprivation_delivery_info")
    val deprivationDeliveryInfo: InventoryDetailedDeprivationDeliveryInfo?,

    @SerializedName("inventory_payment_list")
    val inventoryPaymentList: InventoryDetailedPaymentList?,

    @SerializedName("web_views")
    val webViews: InventoryDetailedWebViews?,

    @SerializedName("item")
    val item: InventoryDetailedItem?,

    @SerializedName("order_info")
    val orderInfo: InventoryDetailedOrderInfo?,

    @SerializedName("account_info")
    val accountInfo: InventoryDetailedAccountInfo?,

    @SerializedName("point_notice")
    val pointNotice: ArrayList<String>?,

    @SerializedName("inquiry")
    val inquiry: InventoryDetailedInquiry?,

    @SerializedName("inventory_header_info")
    val inventoryHeaderInfo: InventoryDetailedHeaderInfo?,

    // 검수기준 보기
    @SerializedName("confirm_rules")
    val confirmRules: InventoryDetailedConfirmRules?,

    @SerializedName("sales_change_price")
    val salesChangePrice: InventoryDetailedChangePrice?,

    @SerializedName("pre_inventory_payment_info")
    val preInventoryPaymentInfo: PreInventoryDetailedRequestPaymentInfo?,

    @SerializedName("delivery_info")
    val deliveryInfo: PreInventoryDetailedDeliveryInfo?,

    @SerializedName("confirm_result")
    val confirmResult: InventoryDetailedConfirmResult?,

    // 검수 결과
    @SerializedName("product_grade")
    val productGrade: Int,

    @SerializedName("price_info")
    val priceInfo: ArrayList<HistoryPriceInfoItem>?,

    // 현금 영수증
    @SerializedName("cash_receipt_info")
    val cashReceiptInfo: ArrayList<BaseFooterItem>?,

    @SerializedName("preowned_care_images")
    val preownedCareImages: ArrayList<InventoryPreownedCareImages>?,

    @SerializedName("preowned_product")
    val preownedProduct: InventoryPreownedProduct?,

    @SerializedName("care_info")
    val careInfo: InventoryCareInfo?,

    @SerializedName("with_care_badge")
    val withCareBadge: Int?,

    @SerializedName("preowned_product_condition")
    val preownedProductCondition: ArrayList<PreownedProductConditionItem>?,

    @SerializedName("amplitude_info")
    val amplitudeInfo: AmplitudeInfo?
)
