/*
 * Gson model for a snap reply, holding the snap id as a string and a message.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapMessageResponse(
    @SerializedName("snap_id_str")
    val snapId: String?,
    @SerializedName("message")
    val msg: String?
)
