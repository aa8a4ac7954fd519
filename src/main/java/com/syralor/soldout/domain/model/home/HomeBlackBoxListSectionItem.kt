/*
 * Gson-mapped deal entry for a home section, whose flags such as sold-out and released arrive as
 * integers, not booleans. Only dealStatus, isCount and headerTitle are mutable, and the three
 * methods below change them in place, so every holder of a shared instance sees the change.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeBlackBoxListSectionItem (
    @SerializedName("deal_code") val dealCode : Int,
    @SerializedName("deal_type") val dealType : String?,
    @SerializedName("item_id") val itemId : Int,
    @SerializedName("name_kor") val nameKor : String?,
    @SerializedName("created_at") val createdAt : String?,
    @SerializedName("deal_from") val dealFrom : String?,
    @SerializedName("deal_to") val dealTo : String?,
    @SerializedName("is_soldout") val isSoldout : Int,
    @SerializedName("is_drop_store_display") val isDropStoreDisplay : Int,
    @SerializedName("deal_status") var dealStatus : Int,
    @SerializedName("deal_status_name") val dealStatusName : String?,
    @SerializedName("display_deal_from") val displayDealFrom : String?,
    @SerializedName("display_price") val displayPrice : String?,
    @SerializedName("is_released") val isReleased : Int,
    @SerializedName("price") val price : Int,
    @SerializedName("is_count") var isCount : Int,
    @SerializedName("header_title") var headerTitle : String?,
    @SerializedName("link") val link: String?,
    @SerializedName("display_msg") val displayMsg : String?,
    @SerializedName("current_time") val currentTime : String?,
    @SerializedName("deal_progress_type") val dealProgressType : String?,
    @SerializedName("image") val itemDropStoreImages: ArrayList<HomeBlackBoxListSectionItemImage>?
)
{
    /**
     * Zeroes isCount in place. As a data-class property it feeds equals and hashCode, so a hashed
     * collection that already holds this item sees its key change.
     */
    fun resetIsCount() {
        isCount = 0
    }

    /**
     * Overwrites headerTitle; passing null clears it.
     */
    fun updateHeaderTitle(name: String?) {
        headerTitle = name
    }

    /**
     * Sets dealStatus to the fixed value 30 and leaves dealStatusName as received, so the two can
     * disagree afterwards.
     */
    fun setDealStatusDefault() {
        dealStatus = 30
    }
}
