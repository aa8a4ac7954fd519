/*
 * Gson-mapped product group inside a curation, tying curation and plan group ids to a title, deep
 * link and a replaceable product list.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeCurationGroup(
    @SerializedName("curation_id") val curationId: Long?,
    @SerializedName("plan_group_id") val planGroupId: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("item_list") var products: ArrayList<HomePromotionPlanGroupItem>?
) {
    /**
     * Declared outside the constructor, so data-class equality and copy ignore it, and it starts
     * as false.
     */
    var enabled: Boolean = false
}
