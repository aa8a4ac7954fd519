/*
 * Holds one home GNB drop-list entry as Gson maps it from JSON, each property bound to the key in
 * its SerializedName annotation. Only dealStatus and isCount are var, and the two reset methods
 * change them in place.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every String and the image list are nullable, so an absent or null key parses to null there.
 */
data class HomeGnbDropListSectionItem(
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
    val headerTitle: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("display_msg")
    val displayMsg: String?,
    @SerializedName("current_time")
    val currentTime: String?,
    @SerializedName("deal_progress_type")
    val dealProgressType: String?,
    @SerializedName("image")
    val itemDropStoreImages:  ArrayList<HomeGnbDropListSectionItemImage>?
) {

    /**
     * Mutates this instance, so every holder of it sees the change, and equals and hashCode change
     * with it.
     */
    fun resetIsCount(){
        isCount = 0
    }

    /**
     * dealStatusName is left as parsed.
     */
    fun resetDealStatus(){
        // fixed deal status code 30
        dealStatus = 30
    }


}
