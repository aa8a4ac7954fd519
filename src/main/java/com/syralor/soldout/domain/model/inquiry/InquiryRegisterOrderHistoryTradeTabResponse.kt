/*
 * Gson wrapper holding the trade tab entries under the JSON "list" field; the whole list may be
 * null.
 */
package com.syralor.soldout.domain.model.inquiry

import com.google.gson.annotations.SerializedName

data class InquiryRegisterOrderHistoryTradeTabResponse(
    @SerializedName("list") val list: ArrayList<InquiryRegisterOrderHistoryTradeTabItem>?
)
