/*
 * Gson model of one filter info entry, with fields read from the JSON keys named in
 * SerializedName; its list holds child entries of this same type, so entries can nest to any
 * depth.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ProductFilterInfoItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("list")
    val list: ArrayList<ProductFilterInfoItem>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("type_value")
    val typeValue: Int = 0,
    @SerializedName("image_path")
    val imagePath: String? = null
)
