/*
 * Gson builds this reply from the JSON keys named in each SerializedName. It bundles item details,
 * guide images, fee text, a pre-order number, styled description lines, extra service entries and
 * the delivery company list.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is absent leaves its list or string null rather than
 * empty.
 */
data class DeliveryCompanyInfoResponse(
    @SerializedName("item_info")
    val itemInfo: DeliveryItemInfo?,
    @SerializedName("guide_images")
    val guideImages: ArrayList<DeliveryGuideImageItem>?,
    @SerializedName("use_fee_info")
    val useFeeInfo: String?,
    @SerializedName("pre_order_no")
    val preOrderNo: String?,
    @SerializedName("description")
    val description: ArrayList<DeliveryDescriptionItem>?,
    @SerializedName("etc_info")
    val etcInfo: ArrayList<DeliveryEtcInfo>?,
    @SerializedName("delivery_company_list")
    val deliveryCompanyList: ArrayList<DeliveryCompanyItem>?
)
