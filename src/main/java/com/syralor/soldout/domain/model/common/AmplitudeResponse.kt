/*
 * Wraps the nullable amplitude_info object that Gson reads from a response.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class AmplitudeResponse(
    @SerializedName("amplitude_info") val amplitudeInfo: AmplitudeInfo?
)
