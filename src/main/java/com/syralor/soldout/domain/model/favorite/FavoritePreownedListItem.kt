/*
 * Describes one favorited product row that Gson fills from snake_case JSON keys. Only id,
 * productId and topCategoryId are non-null Int, while brandId, the prices and every text field are
 * nullable, so display code must handle absent values.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName

/**
 * isPreowned, isCare and isSoldout are Boolean here, unlike the Int flags in the badge model.
 * Pricing comes both as raw numbers (price, tradePrice, priceRate) and as preformatted strings
 * (displayPrice, displayPriceLabel, priceRateLabel).
 */
data class FavoritePreownedListItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("item_name_kor")
    val itemNameKor: String?,
    @SerializedName("brand_name_eng")
    val brandNameEng: String?,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("is_preowned")
    val isPreowned: Boolean,
    @SerializedName("is_care")
    val isCare: Boolean,
    @SerializedName("size_kor_name")
    val sizeKorName: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("trade_price")
    val tradePrice: Int?,
    @SerializedName("price_rate")
    val priceRate: Double?,
    @SerializedName("price_rate_label")
    val priceRateLabel: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("is_soldout")
    val isSoldout: Boolean,
    @SerializedName("display_price")
    val displayPrice: String?,
    @SerializedName("display_price_label")
    val displayPriceLabel: String?,
    @SerializedName("top_category_id")
    val topCategoryId: Int,
    @SerializedName("brand_id")
    val brandId: Int?,
    @SerializedName("top_category_name")
    val topCategoryName: String?
)
