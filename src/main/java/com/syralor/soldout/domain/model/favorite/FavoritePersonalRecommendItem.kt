/*
 * Gson-mapped personalized recommendation product for the favorites list, with computed getters
 * for display text. Names prefer the Korean field and fall back to the English one, and badge
 * presence comes from a list extension.
 */
package com.syralor.soldout.domain.model.favorite

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.utils.extensions.hasNonEmptyString

/**
 * 찜 목록 개인화 추천 상품 아이템.
 */
data class FavoritePersonalRecommendItem(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name_kor")
    val nameKor: String?,

    @SerializedName("name_eng")
    val nameEng: String?,

    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("model_no")
    val modelNo: String?,

    @SerializedName("brand_id")
    val brandId: Int,

    @SerializedName("brand_name_kor")
    val brandNameKor: String?,

    @SerializedName("brand_name_eng")
    val brandNameEng: String?,

    @SerializedName("is_custody")
    val isCustody: Int,

    @SerializedName("badge")
    val badge: FavoritePersonalRecommendItemBadge?,

    @SerializedName("display_price")
    val displayPrice: String?,

    @SerializedName("price_type")
    val priceType: String?,

    @SerializedName("deep_link")
    val deepLink: String?,

    @SerializedName("display_discount_rate")
    val displayDiscountRate: String?,

    @SerializedName("top_category_name")
    val topCategoryName: String?,

    @SerializedName("badge_text")
    val badgeTextList: ArrayList<String>?,

    @SerializedName("product_grade")
    val productGrade: Int,
) {
    /**
     * Recomputed on each access: a null or blank nameKor falls back to nameEng, and a null nameEng
     * gives an empty string; e.g. nameKor " " with nameEng "Air" yields "Air".
     */
    val displayName: String
        get() = nameKor?.takeIf { it.isNotBlank() } ?: nameEng.orEmpty()

    /**
     * Same fallback as displayName, applied to brandNameKor and brandNameEng.
     */
    val displayBrandName: String
        get() = brandNameKor?.takeIf { it.isNotBlank() } ?: brandNameEng.orEmpty()

    /**
     * Result comes from hasNonEmptyString called on the nullable badgeTextList.
     */
    val hasBadgeTexts: Boolean
        get() = badgeTextList.hasNonEmptyString()
}
