/*
 * Gson-mapped home curation with a title, deep link and product groups, plus three mutable body
 * fields used when showing it.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeCuration(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("product_groups") val groups: ArrayList<HomeCurationGroup>?,
) {
    /**
     * Body properties are left out of equals, hashCode, toString and copy, so a copy resets them
     * to null, null and 0.
     */
    var optionalCount: Int? = null
    var label: String? = null
    var position: Int = 0
}
