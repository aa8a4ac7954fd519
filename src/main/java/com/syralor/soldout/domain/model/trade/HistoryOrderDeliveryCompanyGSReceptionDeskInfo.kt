/*
 * Gson maps the "text" and "link" JSON keys into two nullable private fields.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryOrderDeliveryCompanyGSReceptionDeskInfo(
    @SerializedName("text")
    private val text: String?,


    @SerializedName("link")
    private val link: String?
)
