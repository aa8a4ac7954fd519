/*
 * Models web-view events, each carrying an id, a fixed type string and a typed attributes payload.
 * Gson name annotations map snake_case JSON keys onto the token attributes.
 */
package io.channel.plugin.android.model.web_view

import io.channel.com.google.gson.annotations.SerializedName

sealed interface WamEvent {
    val wamId: String
    val type: String
    val attributes: Any?

    data class Close(override val wamId: String, override val attributes: Attributes) : WamEvent {
        override val type: String = "close"
        data class Attributes(val wamEvent: Command?)
    }

    data class Command(override val wamId: String, override val attributes: Attributes) : WamEvent {
        override val type: String = "command"
        data class Attributes(val appId: String, val name: String, val params: Map<String, String>?)
    }

    data class AuthTokenUpdated(override val wamId: String, override val attributes: Attributes) : WamEvent {
        override val type: String = "onAuthTokenUpdated"
        /**
         * The two Long fields hold the expiry values of the access and refresh tokens.
         */
        data class Attributes(
            @SerializedName("access_token") val accessToken: String,
            @SerializedName("expires_at") val expiresAt: Long,
            @SerializedName("refresh_token") val refreshToken: String,
            @SerializedName("refresh_token_expires_at") val refreshTokenExpiresAt: Long,
        )
    }
}
