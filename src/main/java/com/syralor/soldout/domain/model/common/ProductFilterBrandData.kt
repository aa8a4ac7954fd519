/*
 * Top-level brand filter block from JSON, holding labels, color strings and the brand items listed
 * under it.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field is nullable, including the item list.
 */
data class ProductFilterBrandData (
        @SerializedName("title") val title: String?,
        @SerializedName("msg") val msg: String?,
        @SerializedName("list") val list: ArrayList<ProductFilterBrandItem>?,
        @SerializedName("text_color") val textColor: String?,
        @SerializedName("selected_color") val selectedColor: String?
)
