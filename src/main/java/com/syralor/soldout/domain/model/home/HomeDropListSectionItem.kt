/*
 * Gson-mapped drop deal shown in a home section, carrying identity, timing strings, status and
 * sold-out flags as Int codes, price, link, messages and an image list. All fields are mutable
 * vars, and the two reset methods change values in place on the same instance.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeDropListSectionItem (

    @SerializedName("deal_code"             ) var dealCode           : Int,
    @SerializedName("deal_type"             ) var dealType           : String?,
    @SerializedName("item_id"               ) var itemId             : Int,
    @SerializedName("name_kor"              ) var nameKor            : String?,
    @SerializedName("created_at"            ) var createdAt          : String?,
    @SerializedName("deal_from"             ) var dealFrom           : String?,
    @SerializedName("deal_to"               ) var dealTo             : String?,
    @SerializedName("is_soldout"            ) var isSoldout          : Int,
    @SerializedName("is_drop_store_display" ) var isDropStoreDisplay : Int,
    @SerializedName("deal_status"           ) var dealStatus         : Int,
    @SerializedName("deal_status_name"      ) var dealStatusName     : String?,
    @SerializedName("display_deal_from"     ) var displayDealFrom  : String?,
    @SerializedName("display_price"         ) var displayPrice       : String?,
    @SerializedName("is_released"           ) var isReleased         : Int,
    @SerializedName("price"                 ) var price              : Int,
    @SerializedName("is_count"              ) var isCount            : Int,
    @SerializedName("header_title"          ) var headerTitle        : String?,
    @SerializedName("link"                  ) var link               : String?,
    @SerializedName("display_msg"           ) var displayMsg         : String?,
    @SerializedName("current_time"          ) var currentTime        : String?,
    @SerializedName("deal_progress_type"    ) var dealProgressType   : String?,
    @SerializedName("image"                 ) var itemDropStoreImages: ArrayList<HomeDropListSectionItemImage>? = arrayListOf(),

) {
    // Sets the count flag to 0 in place; since isCount is a constructor property, equals and
    // hashCode change too, and earlier copy() results keep the old value.
    fun resetIsCount() {
        isCount = 0
    }
    // Sets dealStatus to 30 in place without touching dealStatusName, so the status name text can
    // disagree with the code afterward.
    fun resetDealStatus() {
        dealStatus = 30
    }

}
