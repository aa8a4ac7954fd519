/*
 * Gson wrapper that holds the top-level list of DealListItem sections, which may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class DealListResponse(
    @SerializedName("list")
    val list: ArrayList<DealListItem>?
)
