/*
 * Holds one personal-recommendation product as Gson reads it, each property filled from the JSON
 * key named in its SerializedName annotation. Most fields are nullable mutable strings or lists,
 * so a missing key leaves null rather than failing. The computed members below read only these
 * fields: two pick a display name with the Korean value first, and two report whether any badge
 * text is present.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BadgeItemResponse
import com.syralor.soldout.domain.model.common.SearchResultProductBadgeIcon
import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.utils.extensions.hasNonEmptyString

data class HomePersonalRecommendListItem(
    @SerializedName("id")
    var id: String?,

    @SerializedName("name_kor")
    var nameKor: String?,

    @SerializedName("name_eng")
    var nameEng: String?,

    @SerializedName("brand_id")
    var brandId: String?,

    @SerializedName("brand_name_kor")
    var brandNameKor: String?,

    @SerializedName("brand_name_eng")
    var brandNameEng: String?,

    @SerializedName("model_no")
    var modelNo: String?,

    @SerializedName("display_price")
    var displayPrice: String?,

    @SerializedName("price_type")
    var priceType: String?,

    @SerializedName("release_price")
    var releasePrice: String?,

    @SerializedName("display_discount_rate")
    var displayDiscountRate: String?,

    @SerializedName("image_path")
    var imagePath: String?,

    @SerializedName("deep_link")
    var deepLink: String?,

    @SerializedName("is_custody")
    var isCustody: Int,

    @SerializedName("top_category_id")
    var topCategoryId: String?,

    @SerializedName("top_category_name")
    var topCategoryName: String?,

    @SerializedName("badge_text")
    var badgeText: ArrayList<String>?,

    @SerializedName("badge")
    var badge: BadgeItemResponse?,

    @SerializedName("badge_icon")
    var badgeIcon: ArrayList<SearchResultProductBadgeIcon>?,

    @SerializedName("favorite_list")
    var favoriteList: ArrayList<SizeOptionItem>?,

    @SerializedName("product_grade")
    val productGrade: Int,

    @SerializedName("top_badge_icon")
    var topBadgeIcon: ArrayList<SearchResultProductTopBadgeIcon>?
) {
    // Falls back to the English brand name when the Korean one is null or empty, e.g. brandNameKor
    // "" with brandNameEng "Nike" gives "Nike". Both missing gives null.
    val brandName: String?
        get() = brandNameKor?.takeIf { it.isNotEmpty() } ?: brandNameEng

    // Uses the same Korean-first fallback as brandName, applied to the product name fields.
    val name: String?
        get() = nameKor?.takeIf { it.isNotEmpty() } ?: nameEng

    // Delegates to the hasNonEmptyString extension on the nullable badgeText list.
    fun hasBadgeText(): Boolean = badgeText.hasNonEmptyString()

    // True only when some top badge has non-empty text. A null list makes the comparison null ==
    // true, which is false, and an empty list also yields false.
    fun hasTopBadgeWithText(): Boolean = topBadgeIcon?.any { it.text.isNullOrEmpty().not() } == true
}
