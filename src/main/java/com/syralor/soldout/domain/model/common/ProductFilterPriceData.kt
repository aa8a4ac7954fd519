/*
 * Gson model of the price range filter section, holding a heading, a message, the selectable price
 * items, and color strings for plain and selected text.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ProductFilterPriceData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("list")
    val list: ArrayList<ProductFilterPriceItem>? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("selected_color")
    val selectedColor: String? = null
)
