/*
 * Holds one product entry of a home section as read from JSON by Gson, with each property filled
 * from the snake_case key named in its @SerializedName annotation.
 */
package com.syralor.soldout.domain.model.home

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BadgeItemResponse

/**
 * Only id, changePriceRatio, isCustody and productGrade are non-null. If their keys are missing,
 * Gson leaves them at zero. Every String field and the badge may be null, so callers must check
 * them before use.
 */
@StabilityInferred(parameters = 0)
data class HomeSectionDataItemListItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("item_name")
    val itemName: String?,
    @SerializedName("image_path")
    val imgPath: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("brand_name")
    val brandName: String?,
    @SerializedName("brand_color")
    val brandColor: String?,
    @SerializedName("display_price")
    val displayPrice: String?,
    @SerializedName("change_price_ratio")
    val changePriceRatio: Float,
    @SerializedName("display_change_price_ratio")
    val displayChangePriceRatio: String?,
    @SerializedName("display_sell_count")
    val displaySellCount: String?,
    @SerializedName("is_custody")
    val isCustody: Int,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("brand_id")
    val brandId: String?,
    @SerializedName("badge")
    val badge: BadgeItemResponse?,
    @SerializedName("product_grade")
    val productGrade: Int,
    @SerializedName("top_category_name")
    val topCategoryName: String?
)
