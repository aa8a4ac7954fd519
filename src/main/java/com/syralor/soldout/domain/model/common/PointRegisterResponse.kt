/*
 * Result of a point registration call, carrying only a point string.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PointRegisterResponse (
    @SerializedName("point") val point: String?
)
