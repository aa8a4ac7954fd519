/*
 * Gson-mapped limits for the snap image upload, read from the image object of
 * SnapRegisterSnapResponse.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapRegisterImageItem(
    @SerializedName("max_count")
    val maxCount: Int,
    @SerializedName("tooltip")
    val tooltip: String?
)
