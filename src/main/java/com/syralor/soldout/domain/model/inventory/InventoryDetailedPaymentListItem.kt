/*
 * Describes one fee round of an inventory item inside InventoryDetailedPaymentList.list, combining
 * the round's period, the fee and discount and the payment made for it. As in the parent, raw and
 * display-ready dates sit side by side, and paymentNextDate repeats the parent's field at row
 * level.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * Amount types are mixed: feeAmt is String?, while discountAmt and paymentAmt are non-null Int, so
 * any arithmetic across them must parse feeAmt first. isPayment is an Int rather than a Boolean,
 * and round is a number while roundStatus is text.
 */
data class InventoryDetailedPaymentListItem(
    @SerializedName("inventory_id")
    var inventoryId: Int,
    @SerializedName("inventory_status")
    var inventoryStatus: Int,
    @SerializedName("display_id")
    var displayId: String?,
    @SerializedName("fee_id")
    var feeId: Int,
    @SerializedName("round")
    var round: Int,
    @SerializedName("round_status")
    var roundStatus: String?,
    @SerializedName("round_start_date")
    var roundStartDate: String?,
    @SerializedName("round_end_date")
    var roundEndDate: String?,
    @SerializedName("fee_amt")
    var feeAmt: String?,
    @SerializedName("discount_amt")
    var discountAmt: Int,
    @SerializedName("discount_type")
    var discountType: String?,
    @SerializedName("payment_id")
    var paymentId: Int,
    @SerializedName("pg_kind")
    var pgKind: String?,
    @SerializedName("payment_method")
    var paymentMethod: String?,
    @SerializedName("payment_date")
    var paymentDate: String?,
    @SerializedName("is_payment")
    var isPayment: Int,
    @SerializedName("payment_amt")
    var paymentAmt: Int,
    @SerializedName("display_round_start_date")
    var displayRoundStartDate: String?,
    @SerializedName("display_round_end_date")
    var displayRoundEndDate: String?,
    @SerializedName("payment_next_date")
    var paymentNextDate: String?,
    @SerializedName("payment_card_info")
    var paymentCardInfo: String?,
)
