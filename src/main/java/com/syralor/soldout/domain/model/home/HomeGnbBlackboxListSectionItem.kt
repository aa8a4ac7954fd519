/*
 * Holds one deal entry that Gson fills from JSON, matching each field to its key through
 * SerializedName. Most fields are read-only, but dealStatus, isCount and headerTitle are var so
 * callers can change them after parsing. Flags such as isSoldout and isReleased arrive as Int, not
 * Boolean.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeGnbBlackboxListSectionItem(
    @SerializedName("deal_code")
    val dealCode: Int,
    @SerializedName("deal_type")
    val dealType: String?,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("name_kor")
    val nameKor: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deal_from")
    val dealFrom: String?,
    @SerializedName("deal_to")
    val dealTo: String?,
    @SerializedName("is_soldout")
    val isSoldout: Int,
    @SerializedName("is_drop_store_display")
    val isDropStoreDisplay: Int,
    @SerializedName("deal_status")
    var dealStatus: Int,
    @SerializedName("deal_status_name")
    val dealStatusName: String?,
    @SerializedName("display_deal_from")
    val displayDealFrom: String?,
    @SerializedName("display_price")
    val displayPrice: String?,
    @SerializedName("is_released")
    val isReleased: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("is_count")
    var isCount: Int,
    @SerializedName("header_title")
    var headerTitle: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("display_msg")
    val displayMsg: String?,
    @SerializedName("current_time")
    val currentTime: String?,
    @SerializedName("deal_progress_type")
    val dealProgressType: String?,
    @SerializedName("image")
    val itemDropStoreImages: ArrayList<HomeGnbBlackboxListSectionItemImage>?
) {
    /**
     * Sets isCount to 0 on this instance. Because it is a data class constructor property, equals
     * and hashCode results change as well.
     */
    fun clearIsCount() {
        isCount = 0
    }

    /**
     * Replaces the parsed status with the fixed value 30, changing this instance in place rather
     * than returning a copy.
     */
    fun resetDealStatus() {
        dealStatus = 30
    }
}
