/*
 * Gson target for one item record, whose property names copy the snake_case JSON keys one for one.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except product_size_option_id. Gson fills this class without running its
 * constructor, so a missing product_size_option_id reads as 0 instead of failing.
 */
data class MyPageTradeFavoriteList(
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "item_id")
    val item_id: Int?,
    @SerializedName(value = "item_name")
    val item_name: String?,
    @SerializedName(value = "brand_bg_color")
    val brand_bg_color: String?,
    @SerializedName(value = "option_kor_name")
    val option_kor_name: String?,
    @SerializedName(value = "product_size_option_id")
    val product_size_option_id: Int,
    @SerializedName(value = "image")
    val image: String?,
    @SerializedName(value = "brand_image_path")
    val brand_image_path: String?,
    @SerializedName(value = "deep_link")
    val deep_link: String?,
    @SerializedName(value = "price_trend_ratio")
    val price_trend_ratio: Float?,
    @SerializedName(value = "display_price")
    val display_price: String?
)
