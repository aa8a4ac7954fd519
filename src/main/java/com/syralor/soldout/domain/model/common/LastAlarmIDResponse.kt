/*
 * Carries the single last_alarm_no Int that Gson reads from a response.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class LastAlarmIDResponse(
    @SerializedName("last_alarm_no")
    val last_alarm_no: Int
)
