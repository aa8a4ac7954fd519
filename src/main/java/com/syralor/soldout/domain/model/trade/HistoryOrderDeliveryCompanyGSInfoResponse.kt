/*
 * Gson-mapped response with guide images, a pre-order number, reception desk info and description
 * lines; each field is nullable and stays null when its key is missing.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryOrderDeliveryCompanyGSInfoResponse(
    @SerializedName("guide_images")
    private val guideImages: ArrayList<HistoryOrderDeliveryCompanyGSGuideImage>?,

    @SerializedName("pre_order_no")
    private val preOrderNo: String?,

    @SerializedName("reception_desk_info")
    private val receptionDeskInfo: HistoryOrderDeliveryCompanyGSReceptionDeskInfo?,

    @SerializedName("description")
    private val description: ArrayList<String>?,
)
