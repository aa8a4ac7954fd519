/*
 * Gson-mapped preowned group entry: a title and group type string with a numeric plan group id.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomePreownedGroupItem(
    @SerializedName("title")
    var title: String?,
    @SerializedName("group_type")
    var groupType: String?,
    @SerializedName("plan_group_id")
    var planGroupId: Int
)
