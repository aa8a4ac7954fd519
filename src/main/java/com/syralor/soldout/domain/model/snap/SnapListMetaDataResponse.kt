/*
 * Gson model that holds the nullable snap metadata under the "snap" key.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapListMetaDataResponse(
    @SerializedName("snap")
    val snap: SnapListMetaData?
)
