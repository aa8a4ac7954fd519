/*
 * Describes one attribute filter group from JSON: its id, type, labels, color strings and the
 * ProductFilterAttributesItem options it offers.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The JSON key attributes_detail_id maps to id here, just as it does in
 * ProductFilterAttributesItem.
 */
data class ProductFilterAttributesData (
        @SerializedName("attributes_detail_id") val id: Int,
        @SerializedName("type") val type: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("msg") val msg: String?,
        @SerializedName("list") val list: ArrayList<ProductFilterAttributesItem>?,
        @SerializedName("text_color") val textColor: String?,
        @SerializedName("selected_color") val selectedColor: String?
)
