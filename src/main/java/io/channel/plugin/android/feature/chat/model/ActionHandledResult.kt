/*
 * Outcome of handling an action. It is a failure with a message, a success that opens a web URL or
 * a WAM with its client id and data request body, or a request to close a WAM.
 */
package io.channel.plugin.android.feature.chat.model

internal sealed interface ActionHandledResult {
    val cause: Cause

    enum class Cause {
        Message,
        Input,
        WamEvent,
    }

    sealed interface Fail : ActionHandledResult {
        class Error(
            override val cause: Cause,
            val message: String
        ) : Fail
    }

    sealed interface Success : ActionHandledResult {
        data class Web(
            override val cause: Cause,
            val url: String
        ) : Success

        data class Wam(
            override val cause: Cause,
            val clientId: String,
            val wamId: String,
            val wamDataRequestBody: WamDataRequestBody
        ) : Success
    }

    data class Close(val wamId: String) : ActionHandledResult {
        /**
         * Close always fixes its cause to WamEvent.
         */
        override val cause: Cause = Cause.WamEvent
    }

}
