/*
 * Holds an access token and a refresh token with their expiry times, read by Gson from snake_case
 * JSON keys. It can also be rebuilt from a stored AuthTokenEntity.
 */
package io.channel.plugin.android.model.api

import io.channel.com.google.gson.annotations.SerializedName
import io.channel.plugin.android.store.model.AuthTokenEntity

data class AuthToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_at") val expiresAt: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_token_expires_at") val refreshTokenExpiresAt: Long,
    val scope: List<String>
) {
    companion object {
        fun fromEntity(authTokenEntity: AuthTokenEntity): AuthToken {
            // Scope is built from the entity's channelId and then its userId. Both expiry values
            // are copied as they are.
            return AuthToken(
                authTokenEntity.accessToken,
                authTokenEntity.accessTokenExpiresAt,
                authTokenEntity.refreshToken,
                authTokenEntity.refreshTokenExpiresAt,
                listOf(authTokenEntity.channelId, authTokenEntity.userId)
            )
        }
    }
}
