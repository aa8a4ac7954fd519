/*
 * Gson-mapped root holding a nullable list of home list entries.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeBlackBoxListResponse (
    @SerializedName ("list") val list : ArrayList<HomeBlackBoxListItem>?
)
