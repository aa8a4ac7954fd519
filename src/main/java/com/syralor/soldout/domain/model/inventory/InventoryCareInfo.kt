/*
 * Gson-mapped care record, plus a check that reports whether both a care id and a non-empty amount
 * text arrived.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class InventoryCareInfo(
    @SerializedName("care_id") val careId: Int?,
    @SerializedName("care_type") val careType: String?,
    @SerializedName("care_amt_text") val careAmt: String?,
    @SerializedName("care_amt_account_description") val careAmtAccountDescription: String?,
) {
    fun hasValidCareAmt(): Boolean {
        // A null id, a null text or an empty text makes this false; blank text such as a single
        // space still passes.
        if (careId == null || careAmt.isNullOrEmpty()) {
            return false
        }
        return true
    }
}
