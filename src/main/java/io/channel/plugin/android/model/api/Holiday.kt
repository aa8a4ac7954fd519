/*
 * A channel's holiday, with an id and a date kept as a string.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity

internal data class Holiday(

    override val id: String,

    val channelId: String,

    val date: String

) : Entity
