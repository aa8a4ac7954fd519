/*
 * Describes the item that Gson parses from item_info: option id, image, background color, brand
 * logo and name, item name, model number and size. productGrade is a plain Int, so it reads 0 when
 * absent.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryItemInfo(
    @SerializedName("display_order_opt_id")
    val displayOrderOptId: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("product_grade")
    val productGrade: Int,
    @SerializedName("brand_logo")
    val brandLogo: String?,
    @SerializedName("item_name")
    val itemName: String?,
    @SerializedName("model_no")
    val modelNo: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("brand_name")
    val brandName: String?
)
