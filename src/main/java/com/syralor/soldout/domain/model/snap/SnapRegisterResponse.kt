/*
 * Top-level Gson wrapper for the snap registration reply; its single snap field holds all the form
 * settings.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapRegisterResponse(
    @SerializedName("snap")
    val snap: SnapRegisterSnapResponse?
)
