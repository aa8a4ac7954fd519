/*
 * isDisplay is an Int flag, not a Boolean, and msg may be null.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryDeliveryWarningInfo(
    @SerializedName("is_display")
    val isDisplay: Int,
    @SerializedName("msg")
    val msg: String?
)
