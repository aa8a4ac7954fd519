package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * Preowned pull up response model.
 *
 * @property message The message.
 */
data class PreownedPullUpResponse(
    @SerializedName("message") val message: String?
)
