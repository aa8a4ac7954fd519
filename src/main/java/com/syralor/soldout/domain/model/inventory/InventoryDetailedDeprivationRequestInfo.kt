package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 재고 상세 - 박탈 요청 정보
 */
data class InventoryDetailedDeprivationRequestInfo(
    /**
     * 재고 ID
     */
    @SerializedName("inventory_id")
    val inventoryId: Int,
    /**
     * 박탈 유형
     */
    @SerializedName("deprivation_type")
    val deprivationType: String?,
    /**
     * 박탈 요청일
     */
    @SerializedName("deprivation_request_date")
    val deprivationRequestDate: String?,
    /**
     * 배송 요금 ID
     */
    @SerializedName("delivery_fee_id")
    val deliveryFeeId: Int,
    /**
     * 배송비 금액
     */
    @SerializedName("delivery_amt")
    val deliveryAmt: String?,
    /**
     * 배송료 결제 일시
     */
    @SerializedName("delivery_payment_date")
    val deliveryPaymentDate: String?,
    /**
     * 창고보관 요금 ID
     */
    @SerializedName("storage_penalty_fee_id")
    val storagePenaltyFeeId: Int,
    /**
     * 창고보관료 금액
     */
    @SerializedName("storage_amt")
    val storageAmt: String?,
    /**
     * 창고보관료 결제일시
     */
    @SerializedName("storage_penalty_payment_date")
    val storagePenaltyPaymentDate: String?,
    /**
     * 결제 ID
     */
    @SerializedName("payment_id")
    val paymentId: Int,
    /**
     * 결제수단
     */
    @SerializedName("payment_method")
    val paymentMethod: String?,
    /**
     * 카드 발급 코드
     */
    @SerializedName("card_isscode")
    val cardIsscode: String?,
    /**
     * 카드 번호
     */
    @SerializedName("card_no")
    val cardNo: String?,
    /**
     * 카드 할부 정보
     */
    @SerializedName("card_installment")
    val cardInstallment: Int,
    /**
     * PG사 종류
     */
    @SerializedName("pg_kind")
    val pgKind: String?,
    /**
     * 카드 정보
     */
    @SerializedName("card_info")
    val cardInfo: String?,
    /**
     * 회차 시작일
     */
    @SerializedName("round_start_date")
    val roundStartDate: String?,

    /**
     * 회차 종료일
     */
    @SerializedName("round_end_date")
    val roundEndDate: String?,
    /**
     * 전시회차 시작일
     */
    @SerializedName("display_round_start_date")
    val displayRoundStartDate: String?,
    /**
     * 전시회차 종료일
     */
    @SerializedName("display_round_end_date")
    val displayRoundEndDate: String?,
    /**
     * 전시회차 일정
     */
    @SerializedName("display_round_date")
    val displayRoundDate: String?,
    /**
     * 환불금액
     */
    @SerializedName("refund_amt")
    val refundAmt: String?,
    /**
     * 합계금액
     */
    @SerializedName("total_amt")
    val totalAmt: String?,
) {
    // the deprivation request rows (layout_inventory_detailed_deprivation_request) read these, in the payload's order
    val firstRowText: String? get() = deprivationType
    val secondRowText: String? get() = deprivationRequestDate
    val thirdRowText: String? get() = deliveryAmt
    val fourthRowText: String? get() = deliveryPaymentDate
    val fifthRowText: String? get() = storageAmt
    val sixthRowText: String? get() = storagePenaltyPaymentDate
    val seventhRowText: String? get() = paymentMethod
    val centerUsageText: String? get() = displayRoundDate
}
