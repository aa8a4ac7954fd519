/*
 * Holds one recommended product that Gson maps from the JSON keys given in each SerializedName.
 * Every field is declared nullable except isCustody, which is a plain Int. The only behaviour is
 * hasBadgeText, which callers can use to check the badge text list before showing it.
 */
package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BadgeItemResponse
import com.syralor.soldout.utils.extensions.hasNonEmptyString

/**
 * 나를 위한 추천 아이템 (상품)
 */
data class PersonalRecommendItem(
    @SerializedName("badge")            val badge: BadgeItemResponse?,
    @SerializedName("badge_text")       val badgeText: ArrayList<String>?,
    @SerializedName("id")               val id: Int?,
    @SerializedName("name_kor")         val nameKor: String?,
    @SerializedName("name_eng")         val nameEng: String?,
    @SerializedName("brand_id")         val brandId: Int?,
    @SerializedName("brand_name_kor")   val brandNameKor: String?,
    @SerializedName("brand_name_eng")   val brandNameEng: String?,
    @SerializedName("model_no")         val modelNo: String?,
    @SerializedName("display_price")    val displayPrice: String?,
    @SerializedName("price_type")       val priceType: String?,
    @SerializedName("display_discount_rate") val displayDiscountRate: String?,
    @SerializedName("image_path")       val imagePath: String?,
    @SerializedName("is_custody")       val isCustody: Int,
    @SerializedName("deep_link")        val deepLink: String?
) {
    /**
     * Delegates to the hasNonEmptyString extension without a safe call. Because badgeText is
     * nullable, that extension takes a nullable receiver, so a null list reaches it rather than
     * being short-circuited here.
     */
    fun hasBadgeText(): Boolean {
        return badgeText.hasNonEmptyString()
    }
}
