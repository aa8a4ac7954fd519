/*
 * Wraps the home tab list JSON; list is nullable.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeTabListResponse(
    @SerializedName("list")
    val list: ArrayList<HomeTabListItem>?
)
