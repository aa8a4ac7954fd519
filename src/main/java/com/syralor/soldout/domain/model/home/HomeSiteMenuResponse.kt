/*
 * Wraps the home site menu JSON as a list of categories.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeSiteMenuResponse(
    @SerializedName("list")
    val list: ArrayList<HomeSiteMenuCategory>?
)
