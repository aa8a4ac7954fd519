/*
 * Holds one product entry from a search response, with Gson's SerializedName annotations mapping
 * snake_case JSON keys onto the fields. Most fields are nullable, and the helpers below pick
 * display text from them. Badge-text presence comes from hasNonEmptyString. Korean brand and
 * product names fall back to English ones, then to an empty string.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.utils.extensions.hasNonEmptyString

/**
 * 검색 결과 상품 정보 아이템
 */
data class SearchResultProductInfoItem(
    @SerializedName("id") val id: String?,
    @SerializedName("name_kor") val nameKor: String?,
    @SerializedName("name_eng") val nameEng: String?,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("top_category_name") val topCategoryName: String?,
    @SerializedName("brand_name_eng") val brandNameEng: String?,
    @SerializedName("brand_name_kor") val brandNameKor: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("price_type") val priceType: String?,
    @SerializedName("brand_logo_image") val brandLogoImage: String?,
    @SerializedName("is_custody") val isCustody: Int,
    @SerializedName("change_price_ratio") val changePriceRatio: Float,
    @SerializedName("badge") val badge: BadgeItemResponse?,
    @SerializedName("is_price_type") val isPriceType: Int,
    @SerializedName("display_discount_rate") val displayDiscountRate: String?,
    @SerializedName("badge_text") val badgeTextList: ArrayList<String>?,
    @SerializedName("top_category_id") val topCategoryId: String,
    @SerializedName("favorite_list") val favoriteList: ArrayList<SizeOptionItem>?,
    @SerializedName("release_price") val releasePrice: String?,
    @SerializedName("badge_icon") val badgeIcon: ArrayList<SearchResultProductBadgeIcon>?,
    @SerializedName("brand_id") val brandId: Long?,
    @SerializedName("top_badge_icon") val topBadgeIcon: ArrayList<SearchResultProductTopBadgeIcon>?,
    @SerializedName("product_grade") val productGrade: Int,
    @SerializedName("delivery_label") val deliveryLabel: String?,
    @SerializedName("sub_label") val subLabel: String?,
    @SerializedName("image_attribute") val imageAttribute: String?
) {
    // Gives the same result as the hasBadgeText property below, since both call hasNonEmptyString
    // on badgeTextList, including when that list is null.
    fun hasBadgeText(): Boolean {
        return badgeTextList.hasNonEmptyString()
    }
    
    // An empty Korean brand name counts as missing. For example, brandNameKor "" with brandNameEng
    // "ABC" gives "ABC", and both null gives "". An empty English name is returned unchanged.
    fun getDisplayBrandName(): String {
        return brandNameKor?.takeIf { it.isNotEmpty() } ?: brandNameEng ?: ""
    }
    
    // Applies the brand-name fallback to product names, so nameKor wins only when non-empty and
    // callers never receive null.
    fun getDisplayName(): String {
        return nameKor?.takeIf { it.isNotEmpty() } ?: nameEng ?: ""
    }

    // The card keeps room for its badge texts when it has any (item bindings read it).
    val hasBadgeText: Boolean get() = badgeTextList.hasNonEmptyString()
}
