/*
 * Declares the suspend calls made through ApiService.appStoreApi: listing a channel's apps,
 * running one app command, and asking a command for auto-complete choices. Each call fills its
 * path placeholders from the String arguments of the same name. The two PUT calls send their body
 * through the shared Gson converter.
 */
package io.channel.plugin.android.network

import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.request_body.CallCommandAutoCompleteRequestBody
import io.channel.plugin.android.model.request_body.CallCommandRequestBody
import io.channel.plugin.android.model.response.AppsResponse
import io.channel.plugin.android.model.response.ChoicesResponse
import io.channel.retrofit2.http.Body
import io.channel.retrofit2.http.GET
import io.channel.retrofit2.http.PUT
import io.channel.retrofit2.http.Path

internal interface AppStoreApi {
    @GET("/front/v1/channels/{channelId}/apps")
    suspend fun awaitGetApps(
        @Path("channelId") channelId: String
    ): AppsResponse

    /**
     * The command result is decoded straight into an Action rather than wrapped in a response
     * type.
     */
    @PUT("/front/v1/channels/{channelId}/apps/{appId}/commands/{name}")
    suspend fun awaitCallCommand(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Path("name") name: String,
        @Body body: CallCommandRequestBody
    ): Action

    @PUT("/front/v1/channels/{channelId}/apps/{appId}/commands/{name}/auto-complete")
    suspend fun awaitCallCommandAutoComplete(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Path("name") name: String,
        @Body body: CallCommandAutoCompleteRequestBody
    ): ChoicesResponse
}
