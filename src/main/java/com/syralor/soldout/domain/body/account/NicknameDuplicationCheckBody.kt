/*
 * Gson body wrapping one required, immutable nickname under the JSON key nick.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class NicknameDuplicationCheckBody(
    @SerializedName("nick") val nick: String,
)
