/*
 * Top-level Gson wrapper for the list of drop entries, which is nullable.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeGnbDropListResponse(
    @SerializedName("list")
    val list: ArrayList<HomeGnbDropListItem>?
)
