/*
 * Builds one snapshot of chats, sessions, messages, managers and bots by merging a single-chat
 * response with a chat-list response, and adds the lounge's media types. newInstance places the
 * single chat's entries first, then the list's entries, and drops later duplicates by id. So when
 * both responses hold an item with the same id, the single-chat copy wins. When the single-chat
 * response is null, the list response alone fills the bundle.
 */
package com.dordavel.channel.plugin.android.model.bundle

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

internal data class HomeBundle(
    val userChats: List<UserChat>,
    val sessions: List<Session>,
    val messages: List<Message>,
    val managers: List<Manager>,
    val bots: List<Bot>,
    val loungeMediaTypes: List<String>,
) {

    companion object {
        @JvmStatic
        fun newInstance(
            loungeResponse: LoungeRepo,
            userChatsResponse: UserChatsRepo,
            repo: UserChatRepo?
        ): HomeBundle {
            // listOfNotNull turns a missing repo or field into an empty list. Example: single chat
            // A plus list [A', B] gives [A, B], because distinctBy keeps the first A.
            val userChats = listOfNotNull(repo?.userChat).orEmpty()
                .plus(userChatsResponse.userChats.orEmpty())
                .distinctBy { it.id }
            val sessions = listOfNotNull(repo?.session).orEmpty()
                .plus(userChatsResponse.sessions.orEmpty())
                .distinctBy { it.id }
            val messages = listOfNotNull(repo?.message).orEmpty()
                .plus(userChatsResponse.messages.orEmpty())
                .distinctBy { it.id }
            // The repo already holds managers as a list, so it is used directly instead of being
            // wrapped with listOfNotNull.
            val managers = repo?.managers.orEmpty()
                .plus(userChatsResponse.managers.orEmpty())
                .distinctBy { it.id }
            val bots = listOfNotNull(repo?.bot).orEmpty()
                .plus(userChatsResponse.bots.orEmpty())
                .distinctBy { it.id }
            // Lounge media types come only from the lounge response and are passed through without
            // merging.
            return HomeBundle(
                userChats = userChats,
                sessions = sessions,
                messages = messages,
                managers = managers,
                bots = bots,
                loungeMediaTypes = loungeResponse.loungeMediaTypes,
            )
        }
    }
}
