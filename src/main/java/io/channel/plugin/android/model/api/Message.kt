/*
 * Builds a plain-text preview of a message. It tries three sources in order: the parsed blocks,
 * then the web page URL, then the bot button labels.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.rest.Message

import io.channel.plugin.android.util.MessageParserUtils

internal val Message.plainText2: String? get() {
    // Without a chat id, no preview is produced at all.
    val chatId = this.chatId ?: return null

    // Empty block lists are skipped. A null parse result falls through to the URL, then to the
    // buttons, joined like "[Yes], [No]".
    return blocks?.takeIf { it.isNotEmpty() }?.let { blocks ->
        MessageParserUtils.parseBlocks(blocks = blocks, marketing = marketing, chatId = chatId)?.plainText
    } ?: webPage?.url ?: supportBotButtons?.takeIf { it.isNotEmpty() }?.let { botButtons ->
        botButtons.joinToString(", ") { "[${MessageParserUtils.parseText(it.text, chatId)}]" }
    }
}
