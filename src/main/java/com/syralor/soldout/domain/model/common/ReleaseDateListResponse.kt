package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * The property keeps the snake_case JSON name. It is null when release_info is absent.
 */
data class ReleaseDateListResponse(
    @SerializedName("release_info") val release_info: ArrayList<ReleaseInfo>? = null
) {
    // the name the daily release page reads
    val releaseInfo: ArrayList<ReleaseInfo>? get() = release_info
}
