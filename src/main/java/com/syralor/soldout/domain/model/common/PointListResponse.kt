/*
 * Wraps one page of point-list entries from JSON, together with its paging counts and a point
 * value kept as a string.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only list and point can be null; the Int fields have no defaults.
 */
data class PointListResponse (
    @SerializedName("list") val list: ArrayList<PointListItem>?,
    @SerializedName("page") val page: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("point") val point: String?
)
