/*
 * Gson fills both nullable private fields from the "image_path" and "text" JSON keys.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryOrderDeliveryCompanyGSGuideImage(
    @SerializedName("image_path")
    private val imgPath: String?,

    @SerializedName("text")
    private val text: String?
)
