/*
 * Turns web-app (Wam) events and command calls from a user chat into ActionHandledResult values,
 * which it emits on one shared flow. handleWamEvent either stores tokens reported by the web app
 * or starts handleCommandAction. handleCommandAction calls the app store API and follows chained
 * commands until a Wam or Web action comes back. A Wam action goes to handleWamAction, which
 * builds session data around an access token that getOrCreateAuthToken reuses, refreshes or
 * creates. A Web action goes to handleWebAction, which emits its URL. Failures other than
 * cancellation become Fail.Error results that carry the cause of the request.
 */
package io.channel.plugin.android.feature.chat.usecase

import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.UserStore

import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.feature.chat.model.CommandActionResult
import io.channel.plugin.android.feature.chat.model.WamDataRequestBody
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.api.ParamDefinition
import io.channel.plugin.android.model.event.Trigger
import io.channel.plugin.android.model.request_body.CallCommandRequestBody
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.network.ApiService
import io.channel.plugin.android.store.AuthTokenStore
import io.channel.plugin.android.store.model.AuthTokenEntity
import io.channel.plugin.android.util.AppearanceProvider

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ActionHandler(
    private val appearanceProvider: AppearanceProvider,
) {
    /**
     * With no replay and no extra buffer, each emit suspends until every current collector has
     * taken the value, and a result emitted while nothing collects is dropped, so collectors must
     * subscribe before actions are handled.
     */
    private val _actionHandledSharedFlow = MutableSharedFlow<ActionHandledResult>()
    val actionHandledSharedFlow = _actionHandledSharedFlow.asSharedFlow()

    /**
     * Only three event kinds do anything; every other WamEvent is ignored.
     */
    suspend fun handleWamEvent(
        channelId: String,
        userId: String,
        chatId: String,
        clientId: String,
        event: WamEvent,
    ) {
        when (event) {
            is WamEvent.AuthTokenUpdated -> {
                // The tokens the web app reports are tagged with the channel, user and client ids
                // passed in, not ids taken from the event.
                val authTokenEntity = AuthTokenEntity(
                    channelId = channelId,
                    userId = userId,
                    clientId = clientId,
                    accessToken = event.attributes.accessToken,
                    expiresAt = event.attributes.expiresAt,
                    refreshToken = event.attributes.refreshToken,
                    refreshTokenExpiresAt = event.attributes.refreshTokenExpiresAt,
                )
                // Upsert replaces whatever entry was held for these tokens before, so the newest
                // tokens from the web app win.
                AuthTokenStore.get().authTokens.upsert(authTokenEntity)
            }

            is WamEvent.Command -> {
                // A command raised by the web app carries no params, uses Trigger.Wam, and its
                // result or error is marked with cause WamEvent.
                handleCommandAction(
                    channelId = channelId,
                    userId = userId,
                    chatId = chatId,
                    appId = event.attributes.appId,
                    commandName = event.attributes.name,
                    trigger = Trigger.Wam,
                    params = emptyMap(),
                    cause = ActionHandledResult.Cause.WamEvent,
                )
            }

            is WamEvent.Close -> {
                // Close is emitted before any follow-up command runs, so collectors see the close
                // ahead of the follow-up command's result or error.
                _actionHandledSharedFlow.emit(
                    ActionHandledResult.Close(wamId = event.wamId)
                )
                // The close event may carry a command to run after closing; when it carries none,
                // the method returns with nothing more emitted.
                event.attributes.wamEvent?.let {
                    handleCommandAction(
                        channelId = channelId,
                        userId = userId,
                        chatId = chatId,
                        appId = it.attributes.appId,
                        commandName = it.attributes.name,
                        trigger = Trigger.Wam,
                        params = emptyMap(),
                        cause = ActionHandledResult.Cause.WamEvent,
                    )
                } ?: return

            }

            else -> Unit
        }
    }

    /**
     * Except for cancellation, this method does not throw: a failed resolve becomes a Fail.Error,
     * and a resolved action is passed to the Wam or Web handler with the same cause.
     */
    suspend fun handleCommandAction(
        channelId: String,
        userId: String,
        chatId: String,
        appId: String,
        commandName: String,
        trigger: Trigger,
        params: Map<String, ParamDefinition.TypedValue<*>>,
        cause: ActionHandledResult.Cause,
    ) {
        // Only resolving the command is guarded here; handleWamAction guards its own token lookup,
        // and handleWebAction only emits.
        runCatching {
            resolveCommandAction(
                channelId = channelId,
                userId = userId,
                chatId = chatId,
                appId = appId,
                commandName = commandName,
                trigger = trigger,
                params = params,
            )
        }.onFailure { error ->
            // Cancellation is propagated instead of being reported as an error
            if (error is CancellationException) throw error
            emitError(error, cause)
        }.onSuccess { result ->
            when (result) {
                is CommandActionResult.Wam -> {
                    handleWamAction(
                        channelId = channelId,
                        userId = userId,
                        chatId = chatId,
                        wamAction = result.wamAction,
                        cause = cause,
                    )
                }

                is CommandActionResult.Web -> {
                    handleWebAction(
                        webAction = result.webAction,
                        cause = cause,
                    )
                }
            }
        }
    }

    /**
     * Each round posts the same chat id, topic "userChat", trigger, params and language; only
     * appId and commandName change. For example, command A answered by a Command for B, and then
     * by a Wam action W, makes two calls and returns Wam(W).
     */
    private suspend fun resolveCommandAction(
        channelId: String,
        userId: String,
        chatId: String,
        appId: String,
        commandName: String,
        trigger: Trigger,
        params: Map<String, ParamDefinition.TypedValue<*>> = emptyMap(),
    ): CommandActionResult {
        // The parameters are shadowed by vars so that a chained Command can replace them for the
        // next round.
        var appId = appId
        var commandName = commandName
        // Follows chained commands until a Wam or Web action is returned
        while (true) {
            // Typed params are unwrapped to their raw values, and the language falls back to "en"
            // when there is no user or the user has no language.
            val action = ApiService.appStoreApi.awaitCallCommand(
                channelId,
                appId,
                commandName,
                CallCommandRequestBody(
                    input = CallCommandRequestBody.Input(
                        id = chatId,
                        topic = "userChat",
                    ),
                    params = params.mapValues { (_, value) -> value.value },
                    trigger = trigger,
                    language = UserStore.get().user.get()?.language ?: "en",
                ),
            )
            when (action) {
                is Action.Command -> {
                    appId = action.attributes.appId
                    commandName = action.attributes.name
                }

                is Action.Wam -> {
                    return CommandActionResult.Wam(action)
                }

                is Action.Web -> {
                    return CommandActionResult.Web(action)
                }
            }
        }
    }

    /**
     * The token lookup may call the network; any failure there, or while building the result, is
     * emitted as Fail.Error with the given cause.
     */
    suspend fun handleWamAction(
        channelId: String,
        userId: String,
        chatId: String,
        wamAction: Action.Wam,
        cause: ActionHandledResult.Cause,
    ) {
        runCatching {
            // The client id from the action selects which stored token is used and which client a
            // new token is issued for.
            val clientId = wamAction.attributes.clientId
            val authToken = getOrCreateAuthToken(
                channelId = channelId,
                userId = userId,
                clientId = clientId,
            )

            // A new key is made for each handled action, and the same value is sent as both
            // wamSessionKey and wamId.
            val sessionKey = UUID.randomUUID().toString()
            // One random UUID serves as both wamSessionKey and agentArgs.wamId, so the two always
            // match within a single result.
            ActionHandledResult.Success.Wam(
                cause = cause,
                clientId = wamAction.attributes.clientId,
                wamSessionKey = sessionKey,
                wamData = WamDataRequestBody(
                    wamArgs = wamAction.attributes.wamArgs,
                    agentArgs = WamDataRequestBody.AgentArgs(
                        wamId = sessionKey,
                        language = SettingsStore.get().language.get().toString(),
                        appearance = appearanceProvider.getAppearance(),
                    ),
                    primitive = WamDataRequestBody.Primitive(
                        wamAction.attributes.name,
                        channelId,
                        "userChat",
                        chatId,
                        wamAction.attributes.appId,
                        authToken.accessToken,
                        authToken.refreshToken,
                    )
                ),
            )
        }.onFailure { error ->
            // Cancellation is propagated instead of being reported as an error
            if (error is CancellationException) throw error
            emitError(error, cause)
        }.onSuccess { result ->
            _actionHandledSharedFlow.emit(result)
        }
    }

    /**
     * No network call is made; the action's URL is emitted as a Success.Web with the caller's
     * cause.
     */
    suspend fun handleWebAction(
        webAction: Action.Web,
        cause: ActionHandledResult.Cause,
    ) {
        val url = webAction.attributes.url
        _actionHandledSharedFlow.emit(ActionHandledResult.Success.Web(
            cause = cause,
            url = url,
        ))
    }

    /**
     * There are three cases. A stored entry whose access token is still valid is reused. A missing
     * entry, or one whose refresh token has expired, is removed if present and a new principal
     * token is requested. Otherwise the refresh token is exchanged, and the result is stored and
     * returned.
     */
    private suspend fun getOrCreateAuthToken(
        channelId: String,
        userId: String,
        clientId: String,
    ): AuthToken {
        val mapState = AuthTokenStore.get().authTokens
        // For example, channel "c1", user "u1" and client "k1" give the key "c1-u1-k1".
        val key = "$channelId-$userId-$clientId"
        val authTokenEntity = mapState[key]
        if (authTokenEntity != null && !authTokenEntity.isAccessTokenExpired()) {
            return AuthToken.fromEntity(authTokenEntity)
        } else if (authTokenEntity == null || authTokenEntity.isRefreshTokenExpired()) {
            // A stale entry is removed before the new request, so it is gone even if that request
            // fails.
            authTokenEntity?.let { mapState.remove(it) }
            return createAuthToken(
                channelId = channelId,
                userId = userId,
                clientId = clientId,
            )
        } else {
            val refreshToken = authTokenEntity.refreshToken
            val newAuthToken = createRefreshToken(
                channelId = channelId,
                userId = userId,
                clientId = clientId,
                refreshToken = refreshToken,
            )
            // The refreshed token replaces the stored entry through AuthTokenEntity.of, which is
            // given the client id explicitly.
            mapState.upsert(AuthTokenEntity.of(newAuthToken, clientId))
            return newAuthToken
        }
    }

    private suspend fun createAuthToken(
        channelId: String,
        userId: String,
        clientId: String,
    ): AuthToken {
        // This requests a "principal" grant with the "x-session" value and the JWT from
        // PrefSupervisor, and limits viewers to this channel and this user.
        return ApiService.frontApi.createAuthToken(
            "principal",
            clientId,
            "x-session",
            PrefSupervisor.getJwt(ChannelIO.getAppContext()),
            viewiers = listOf("channel-$channelId", "user-$userId"),
        )
    }

    private suspend fun createRefreshToken(
        channelId: String,
        userId: String,
        clientId: String,
        refreshToken: String
    ): AuthToken {
        // This requests a "refresh_token" grant for the same client, sending the stored refresh
        // token instead of the JWT and keeping the same channel and user viewers.
        return ApiService.frontApi.createAuthToken(
            "refresh_token",
            clientId,
            refreshToken = refreshToken,
            viewiers = listOf("channel-$channelId", "user-$userId"),
        )
    }

    /**
     * A throwable without a message is reported with an empty message.
     */
    private suspend fun emitError(
        error: Throwable,
        cause: ActionHandledResult.Cause,
    ) {
        // Every Fail.Error keeps the cause of the request that failed, so collectors can tell a
        // chat command apart from a web-app event.
        _actionHandledSharedFlow.emit(
            ActionHandledResult.Fail.Error(
                cause = cause,
                message = error.message.orEmpty(),
            )
        )
    }
}
