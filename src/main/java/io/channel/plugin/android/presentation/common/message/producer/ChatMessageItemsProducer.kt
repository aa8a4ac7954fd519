/*
 * Holds in-memory maps of user chats, sessions, messages, managers and bots, plus the channel and
 * a default bot id, merged from REST responses and socket events. Each handler except reset
 * updates this state and then calls resolveItems, which rebuilds the whole list from scratch and
 * pushes it through onItemsChange. One item is built per session, looking up its user chat, front
 * message and a profile to show. Local maps are checked before the global ManagerStore, BotStore
 * and ChannelStore.
 */
package io.channel.plugin.android.presentation.common.message.producer

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.ManagerStore

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

import java.util.HashMap

class ChatMessageItemsProducer(
    private val onItemsChange: (List<ChatMessageContentItem>) -> Unit,
) {
    /**
     * Key for the maps indexed by chat id: sessions and cached front messages.
     */
    @JvmInline
    value class UserChatIdKey(val id: String)

    private val userChats = HashMap<String, UserChat>()
    private val sessions = HashMap<UserChatIdKey, Session>()
    private val messages = HashMap<String, Message>()
    private val managers = HashMap<String, Manager>()
    private val bots = HashMap<String, Bot>()
    /**
     * Remembers the last front message found for each chat, so an item still shows a message when
     * the messages map lacks the chat's frontMessageId; reset and handleUserChatDelete leave it
     * untouched.
     */
    private val cachedFrontMessages = HashMap<UserChatIdKey, Message>()

    private var channel: Channel? = null
    private var defaultBotId: String? = null

    private fun resolveItems() {
        // Sessions drive the list: a session whose user chat is not yet known maps to null and is
        // filtered out below.
        val items = sessions.map { entry ->
            val userChatId = entry.value.chatId
            val session = entry.value
            val userChat = userChats[session.chatId] ?: return@map null
            val manager = userChat.assigneeId?.let { managers[it] ?: ManagerStore.get().managers[it] }
            val frontMessage = messages[userChat.frontMessageId]?.also {
                cachedFrontMessages[UserChatIdKey(userChatId)] = it
            } ?: cachedFrontMessages[UserChatIdKey(userChatId)]

            // A bot profile is looked up only when the front message was sent by a bot; a null
            // personId is looked up locally as an empty key.
            val bot = frontMessage?.takeIf { it.personType == "bot" }?.let {
                bots[it.personId.orEmpty()] ?: BotStore.get().bots[it.personId]
            }
            val defaultBot = defaultBotId?.let { bots[it] ?: BotStore.get().bots[it] }
            val channel = this.channel ?: ChannelStore.get().channelState.get()
            // An assignee shown as the channel takes the channel's profile
            val profileEntity = when {
                manager != null && manager.displayAsChannel == true && channel != null -> channel
                manager != null -> manager
                // Example: with no assignee and a front message from a bot, that bot is shown;
                // with neither, the default bot, then the channel.
                bot != null -> bot
                defaultBot != null -> defaultBot
                channel != null -> channel
                else -> null
            }

            // Alert wins over unread: alert 2 with unread 5 gives Alert(2); both zero gives no
            // badge.
            val badgeItem = when {
                session.alert > 0 -> BadgeItem.Alert(session.alert)
                session.unread > 0 -> BadgeItem.Unread(session.unread)
                else -> null
            }

            // A null updatedAt becomes 0, so such items sort after every dated one in the
            // newest-first order.
            ChatMessageContentItem(
                avatarUrl = profileEntity?.avatarUrl,
                title = profileEntity?.name,
                updatedAt = userChat.updatedAt.orElse(0L),
                isAi = (profileEntity as? Bot)?.isAi == true,
                badgeItem = badgeItem,
                userChat = userChat,
                message = frontMessage
            )
        }.filterNotNull().sortedByDescending { it.updatedAt }

        onItemsChange(items)
    }

    fun handleResponse(
        userChats: List<UserChat>,
        sessions: List<Session>,
        messages: List<Message>,
        managers: List<Manager>,
        bots: List<Bot>,
    ) {
        // Managers and bots go into the global stores as well as the local maps, so other readers
        // of those stores see them too.
        ManagerStore.get().managers.add(managers)
        BotStore.get().bots.add(bots)

        // putAll merges: entries with the same id are replaced and all others are kept.
        this.userChats.putAll(userChats.associateBy { it.id })
        // associateBy keeps the last session per chat id when the list repeats one.
        this.sessions.putAll(sessions.associateBy { UserChatIdKey(it.chatId) })
        this.messages.putAll(messages.associateBy { it.id })
        this.managers.putAll(managers.associateBy { it.id })
        this.bots.putAll(bots.associateBy { it.id })
        resolveItems()
    }

    /**
     * Unlike handleUserSocketData, this takes no session, so a chat seen only here stays off the
     * list until a session for it arrives.
     */
    fun handleUserChatSocketData(
        userChat: UserChat,
        message: Message?,
        manager: Manager?,
        bot: Bot?,
    ) {
        userChats[userChat.id] = userChat
        if (message != null) {
            messages[message.id] = message
        }
        if (manager != null) {
            managers[manager.id] = manager
        }
        if (bot != null) {
            bots[bot.id] = bot
        }
        resolveItems()
    }

    fun handleUserSocketData(
        userChat: UserChat,
        session: Session?,
        message: Message?,
        manager: Manager?,
        bot: Bot?,
    ) {
        userChats[userChat.id] = userChat
        if (session != null) {
            sessions[UserChatIdKey(session.chatId)] = session
        }
        if (message != null) {
            messages[message.id] = message
        }
        if (manager != null) {
            managers[manager.id] = manager
        }
        if (bot != null) {
            bots[bot.id] = bot
        }
        resolveItems()
    }

    fun handleBot(bot: Bot) {
        bots[bot.id] = bot
        resolveItems()
    }

    fun handleManager(manager: Manager) {
        managers[manager.id] = manager
        resolveItems()
    }

    fun handleMessage(message: Message) {
        messages[message.id] = message
        resolveItems()
    }

    fun handleUserChatDelete(chatId: String) {
        userChats.remove(chatId)
        sessions.remove(UserChatIdKey(chatId))
        resolveItems()
    }

    fun handleChannel(channel: Channel) {
        this.channel = channel
        resolveItems()
    }

    fun handleDefaultBotId(defaultBotId: String?) {
        this.defaultBotId = defaultBotId
        resolveItems()
    }

    /**
     * A null session drops the chat's item even though its user chat is kept.
     */
    fun handleSession(chatId: String, session: Session?) {
        if (session != null) {
            sessions[UserChatIdKey(chatId)] = session
        } else {
            sessions.remove(UserChatIdKey(chatId))
        }
        resolveItems()
    }

    /**
     * No resolveItems call here, so the last list stays with the listener until the next handler
     * runs; defaultBotId and cachedFrontMessages are kept.
     */
    fun reset() {
        userChats.clear()
        sessions.clear()
        messages.clear()
        managers.clear()
        bots.clear()
        channel = null
    }
}
