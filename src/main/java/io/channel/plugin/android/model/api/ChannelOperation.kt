/*
 * Holds a channel's holiday list and a flag for whether today is a holiday, all read from JSON and
 * all nullable.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName

internal data class ChannelOperation(

    @SerializedName("channelId")
    val channelId: String?,

    @SerializedName("holidays")
    val holidays: List<Holiday>?,

    @SerializedName("todayHoliday")
    val todayHoliday: Boolean?
)
