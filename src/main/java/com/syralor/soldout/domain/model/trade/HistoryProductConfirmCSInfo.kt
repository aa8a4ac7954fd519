/*
 * Holds texts and integer flags for a history product confirmation, read by Gson from snake_case
 * keys; the texts may be null, but the two Int flags cannot.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryProductConfirmCSInfo(
    @SerializedName("applied_text")
    val appliedText: String?,
    @SerializedName("not_applied_text")
    val notAppliedText: String?,
    @SerializedName("is_center")
    val isCenter: Int,
    @SerializedName("sub_text")
    val subText: String?,
    @SerializedName("display_is_center_btn")
    val displayIsCenterButton: Int,
    @SerializedName("display_applied_text")
    val displayAppliedText: String?,
)
