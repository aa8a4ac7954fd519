/*
 * Holds one product of a home promotion plan group, deserialized with Gson from snake_case JSON
 * keys. It also offers read-only properties that pick display text: a Korean name that is null or
 * blank falls back to the English one, or to an empty string. Flag and text properties declared in
 * the class body carry their own defaults.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BadgeItemBooleanResponse
import com.syralor.soldout.utils.extensions.hasNonEmptyString

/**
 * 프로모션 기획전 상품 아이템 응답 모델
 * 홈 화면의 프로모션 기획전에서 사용되는 상품 정보
 */
data class HomePromotionPlanGroupPreownedItem(
    @SerializedName("id")
    val id: Int,

    @SerializedName("price")
    val price: Int,

    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("name_kor")
    val nameKor: String?,

    @SerializedName("name_eng")
    val nameEng: String?,

    @SerializedName("brand_name_kor")
    val brandNameKor: String?,

    @SerializedName("brand_name_eng")
    val brandNameEng: String?,

    @SerializedName("option_kor_name")
    val optionKorName: String?,

    @SerializedName("image_path")
    val imagePath: String?,

    @SerializedName("deep_link")
    val deepLink: String?,

    @SerializedName("is_custody")
    val isCustody: Boolean,

    @SerializedName("is_care")
    val isCare: Boolean,

    @SerializedName("price_text")
    val priceText: String?,

    @SerializedName("preowned_price")
    val preownedPrice: Int,

    @SerializedName("preowned_price_text")
    val preownedPriceText: String?,

    @SerializedName("discount_rate")
    val discountRate: Float,

    @SerializedName("display_discount_rate")
    val displayDiscountRate: String?,

    @SerializedName("price_description")
    val priceDescription: String?,

    @SerializedName("is_sale_complete")
    val isSaleComplete: Boolean,

    @SerializedName("badge")
    val badge: BadgeItemBooleanResponse?,

    @SerializedName("top_category_name")
    val topCategoryName: String?,

    @SerializedName("badge_text")
    val badgeTextList: ArrayList<String>?,

    @SerializedName("brand_id")
    val brandId: String?,

    @SerializedName("product_grade")
    val productGrade: Int
) {
    // Computed on every read rather than stored, so it follows the current contents of the mutable
    // badgeTextList.
    val hasBadgeTexts: Boolean
        get() = badgeTextList.hasNonEmptyString()

    // 한글 브랜드명이 비어 있으면 영문 브랜드명 사용
    val brandDisplayName: String
        get() = brandNameKor?.takeIf { it.isNotBlank() } ?: brandNameEng.orEmpty()

    // 한글 상품명이 비어 있으면 영문 상품명 사용
    val displayName: String
        get() = nameKor?.takeIf { it.isNotBlank() } ?: nameEng.orEmpty()

    // Read by the template 19 row's binding
    @SerializedName("on_sale")
    val onSale: Boolean = false
    // Like onSale, this and the properties below sit outside the primary constructor, so the data
    // class's equals, hashCode, toString and copy ignore them, and copy() resets them to these
    // defaults.
    @SerializedName("on_arrival")
    val onArrival: Boolean = false
    @SerializedName("fore_ground")
    val foreGround: Boolean = false
    // A null default means readers must handle a missing message.
    @SerializedName("message")
    val message: String? = null
    @SerializedName("condition")
    val condition: String? = null
    // Two items that differ only in these body fields, such as advice, still compare equal.
    @SerializedName("advice")
    val advice: String? = null
}
