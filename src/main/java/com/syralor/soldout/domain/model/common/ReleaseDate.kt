package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * One date of the release calendar (ReleaseInitResponse.release_date): its place in the list, its
 * type relative to today ("TODAY", "TOMORROW", ...) and the date whose releases its page lists.
 */
class ReleaseDate {
    @SerializedName("index")
    var index = 0

    @SerializedName("type")
    var type: String = ""

    @SerializedName("brand_release_date")
    var brandReleaseDate: String? = null
}
