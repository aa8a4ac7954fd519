/*
 * Gson-mapped home response root; the list stays null when absent.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeDropListResponse(
    @SerializedName("list")
    var list: ArrayList<HomeDropListItem>? = null
)
