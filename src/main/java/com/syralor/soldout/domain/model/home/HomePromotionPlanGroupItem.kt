/*
 * Holds one product entry of a home promotion plan group as Gson reads it from JSON, with each
 * property mapped to its snake_case key by @SerializedName. Constructor properties carry the
 * product, price, brand and badge data. Computed getters pick Korean text over English. Properties
 * declared in the class body carry extra display fields for product rows.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse
import com.syralor.soldout.domain.model.common.SearchResultProductBadgeIcon
import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.utils.extensions.hasNonEmptyString

/**
 * Only the constructor properties take part in the generated equals, hashCode, copy and toString.
 * Two items that differ only in the body fields below therefore compare equal.
 */
data class HomePromotionPlanGroupItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name_kor")
    val nameKor: String?,
    @SerializedName("name_eng")
    val nameEng: String?,
    @SerializedName("brand_id")
    val brandId: Int,
    @SerializedName("bg_color")
    val bgColor: String?,
    @SerializedName("display_price_kor")
    val displayPrice_kor: String?,
    @SerializedName("display_price_eng")
    val displayPrice_eng: String?,
    @SerializedName("min_price")
    val minPrice: Int,
    @SerializedName("brand_name_kor")
    val brandNameKor: String?,
    @SerializedName("brand_name_eng")
    val brandNameEng: String?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("brand_logo_image_path")
    val brandLogoImagePath: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("display_price")
    val displayPrice: String?,
    @SerializedName("is_custody")
    val isCustody: Boolean,
    @SerializedName("badge")
    val badge: BadgeItemBooleanResponse?,
    @SerializedName("display_discount_rate")
    val displayDiscountRate: String?,
    @SerializedName("badge_text")
    val badgeTextList: ArrayList<String>?,
    @SerializedName("price_type")
    val priceType: String?,
    @SerializedName("is_price_type")
    val isPriceType: Int,
    @SerializedName("top_category_name")
    val topCategoryName: String?,
    @SerializedName("badge_icon")
    val badgeIcon: ArrayList<SearchResultProductBadgeIcon>?,
    @SerializedName("release_price")
    val releasePrice: String?,
    @SerializedName("favorite_list")
    val favoriteList: ArrayList<SizeOptionItem>? = null,
    @SerializedName("top_badge_icon")
    val topBadgeIcon: ArrayList<SearchResultProductTopBadgeIcon>? = null,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("product_grade")
    val productGrade: Int
) {
    // Korean name unless blank, then the English one
    val brandDisplayName: String
        get() = brandNameKor?.takeIf { it.isNotBlank() } ?: brandNameEng ?: ""
    // Same choice for the product name. A nameKor of "  " with nameEng "Air" gives "Air". A null
    // or blank nameKor with a null nameEng gives an empty string, while a blank nameEng is
    // returned unchanged.
    val displayName: String
        get() = nameKor?.takeIf { it.isNotBlank() } ?: nameEng ?: ""

    // Delegates to the shared hasNonEmptyString extension on the nullable list, so callers need no
    // null check of their own.
    fun hasBadgeText(): Boolean = badgeTextList.hasNonEmptyString()

    // Read by the template 17 and 23 product rows' bindings
    @SerializedName("title")
    val title: String? = null
    @SerializedName("sub_title")
    val subtitle: String? = null
    @SerializedName("sub_title_fallback")
    val subtitleFallback: String? = null
    @SerializedName("brand_fallback")
    val brandFallback: String? = null
    @SerializedName("is_show_discount_icon")
    val isShowDiscountIcon: Boolean = false
    @SerializedName("is_show_options")
    val isShowOptions: Boolean = false
    // Body properties are not constructor parameters, so copy() rebuilds them from their
    // initializers. Copying a deserialized item resets templateType to 0 and the other body fields
    // to their defaults.
    @SerializedName("template_type")
    val templateType: Int = 0
    @SerializedName("is_overlay_shown")
    val isOverlayShown: Boolean = false
    @SerializedName("item_image_url")
    val itemImageUrl: String? = null
    // Stays null when nothing assigns it, since no constructor argument can supply a value.
    @SerializedName("discount_text_fallback")
    val discountTextFallback: String? = null
}
