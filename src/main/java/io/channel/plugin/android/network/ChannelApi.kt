/*
 * Declares the form-encoded token request sent through ApiService.frontApi.
 */
package io.channel.plugin.android.network

import io.channel.plugin.android.model.api.AuthToken
import io.channel.retrofit2.http.Field
import io.channel.retrofit2.http.FormUrlEncoded
import io.channel.retrofit2.http.POST

internal interface ChannelApi {
    @POST("/general/auth/v1/token")
    @FormUrlEncoded
    suspend fun createAuthToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("principal_type") principalType: String? = null,
        @Field("principal_token") principalToken: String? = null,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("scope") scope: List<String> // required
    ): AuthToken
}
