/*
 * One selectable option within an attribute filter group.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class gets a no-argument constructor and any missing key
 * keeps 0 or null.
 */
data class ProductFilterAttributesItem (
        @SerializedName("attributes_detail_id") val id: Int = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("is_display") val isDisplay: Int = 0
)
