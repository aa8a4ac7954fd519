/*
 * Describes one entry of a size filter as Gson reads it from JSON; an entry can hold a list of the
 * same type, so groups and their sizes form a tree.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ProductFilterSizeItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("list") val list: ArrayList<ProductFilterSizeItem>? = null,
    @SerializedName("name_kor") private val nameKor: String? = null,
    @SerializedName("name_us") private val nameUs: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("id") val id: Int? = null
) {
    /**
     * Returns nameKor when it is present, otherwise nameUs, and null when both are absent.
     */
    val displayName: String?
        get() = nameKor ?: nameUs
}
