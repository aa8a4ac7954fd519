/*
 * Holds nine policy footer entries as title and value pairs read by Gson, each null when its key
 * is absent.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * confirmRules and penaltyRules are plural while their keys "confirm_rule" and "penalty_rule" are
 * singular; the annotations, not the property names, decide which keys are read.
 */
data class BaseFooterPolicyInfo(
    @SerializedName("agreement")
    val agreement: BaseFooterItem? = null,
    @SerializedName("confirm_rule")
    val confirmRules: BaseFooterItem? = null,
    @SerializedName("dispute_rule")
    val disputeRule: BaseFooterItem? = null,
    @SerializedName("market_management")
    val marketManagement: BaseFooterItem? = null,
    @SerializedName("marketing_agree")
    val marketingAgree: BaseFooterItem? = null,
    @SerializedName("privacy")
    val privacy: BaseFooterItem? = null,
    @SerializedName("penalty_rule")
    val penaltyRules: BaseFooterItem? = null,
    @SerializedName("notice")
    val notice: BaseFooterItem? = null,
    @SerializedName("payment_consignor")
    val paymentConsignor: BaseFooterItem? = null
)
