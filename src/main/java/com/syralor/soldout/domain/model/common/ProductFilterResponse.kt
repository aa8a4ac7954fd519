/*
 * Gson root model of the product filter response, where each field holds one filter section under
 * the keys category, brand, price_range, color, season, size, info, gender and basic. Every field
 * is nullable and defaults to null, so a section stays null when the JSON leaves out its key.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ProductFilterResponse(
    @SerializedName("category")
    val category: ProductFilterCategoryData? = null,
    @SerializedName("brand")
    val brand: ProductFilterBrandData? = null,
    @SerializedName("price_range")
    val priceRange: ProductFilterPriceData? = null,
    @SerializedName("color")
    val color: ProductFilterColorData? = null,
    @SerializedName("season")
    val season: ProductFilterSeasonData? = null,
    @SerializedName("size")
    val size: ProductFilterSizeData? = null,
    @SerializedName("info")
    val info: ProductFilterInfoData? = null,
    @SerializedName("gender")
    val gender: ProductFilterAttributesData? = null,
    @SerializedName("basic")
    val basic: ProductFilterDefaultData? = null,
)
