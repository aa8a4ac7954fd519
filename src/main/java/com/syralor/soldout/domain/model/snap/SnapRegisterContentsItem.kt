/*
 * Gson-mapped limits for the snap text entry, read from the contents object of
 * SnapRegisterSnapResponse.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapRegisterContentsItem(
    @SerializedName("max_count")
    val maxCount: Int,
    @SerializedName("placeholder")
    val placeholder: String?
)
