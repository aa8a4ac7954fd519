/*
 * Holds the body of a Wam data request in three parts: free-form string arguments, agent arguments
 * (Wam id, language, appearance), and primitive fields for channel, chat, app and tokens.
 */
package io.channel.plugin.android.feature.chat.model

internal data class WamDataRequestBody(
    val wamArgs: Map<String, String>,
    val agentArgs: AgentArgs,
    val primitive: Primitive,
) {
    data class AgentArgs(
        val wamId: String,
        val language: String,
        val appearance: String
    )

    data class Primitive(
        val wamName: String,
        val channelId: String,
        val chatType: String,
        val chatId: String,
        val appId: String,
        val accessToken: String,
        val refreshToken: String,
    )
}
