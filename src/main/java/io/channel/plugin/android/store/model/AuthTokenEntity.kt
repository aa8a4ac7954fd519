/*
 * Holds one access/refresh token pair with the channel, user and client it belongs to. It is built
 * from an API AuthToken by reading owner ids out of its scope strings. Expiry checks compare the
 * current timestamp with the stored expiry values.
 */
package io.channel.plugin.android.store.model

import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.util.TimeUtils

data class AuthTokenEntity(
    val channelId: String,
    val userId: String,
    val clientId: String,
    val accessToken: String,
    val accessTokenExpiresAt: Long,
    val refreshToken: String,
    val refreshTokenExpiresAt: Long
) : Entity {
    /**
     * Example: channelId "c1", userId "u2" and clientId "x" give the id "c1-u2-x".
     */
    override val id: String
        get() = "$channelId-$userId-$clientId"

    val isAccessTokenExpired
        get() = TimeUtils.getCurrentTimestamp() > accessTokenExpiresAt

    val isRefreshTokenExpired
        get() = TimeUtils.getCurrentTimestamp() > refreshTokenExpiresAt

    companion object {
        /**
         * Returns the second dash-separated part of the scope. For example, "channel-42" gives
         * "42", "channel-42-x" also gives "42", and a scope without a dash gives "".
         */
        private fun getMetaInScope(scope: String) = scope.split("-")
            .let {
                if (it.indices.contains(1)) {
                    it[1]
                } else ""
            }

        fun of(authToken: AuthToken, clientId: String): AuthTokenEntity {
            return AuthTokenEntity(
                channelId = getMetaInScope(authToken.scope.firstOrNull { it.startsWith("channel") } ?: ""),
                userId = getMetaInScope(authToken.scope.firstOrNull { it.startsWith("user") } ?: ""),
                clientId = clientId,
                accessToken = authToken.accessToken,
                accessTokenExpiresAt = authToken.expiresAt,
                refreshToken = authToken.refreshToken,
                refreshTokenExpiresAt = authToken.refreshTokenExpiresAt
            )
        }
    }
}
