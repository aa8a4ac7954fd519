/*
 * Runs the lounge home screen. It loads the home data for the current channel and feeds chats,
 * sessions, messages, managers and bots into a ChatMessageItemsProducer. Live RxBus events go to
 * the same producer, so fetched and pushed data share one item state. handleItems splits each list
 * the producer emits into a main chat and up to four other chats for the view. fetchLoungeData and
 * readAll use BindAction keys to cancel or skip requests that are still running.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.selector.LoungeSelector
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.model.socket.UserSocketData
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class HomeScreenPresenter(
    val view: HomeScreenContract.View,
    withMainChat: Boolean,
): BasePresenter(), HomeScreenContract.Presenter {

    /**
     * The binder is tied to this presenter as soon as it is built and sends contact changes
     * straight to the view; handleItems later tells it whether a main chat is shown.
     */
    private val appMessengerBinder = AppMessengerBinder(withMainChat) {
        view.onContactsChange(it)
    }.also { it.bind(this) }

    /**
     * Set from UserStore in init and replaced by every UserSocketData event, so handleItems always
     * splits items by the most recent id.
     */
    private var mainChatId: String? = null

    private val producer = ChatMessageItemsProducer {
        handleItems(it)
    }

    override fun init() {
        view.onHomeStateChange(LoadingState)
        LoungeSelector.bindFetchEvent { fetchLoungeData() }.bind(this)
        // Each default bot id change reaches the producer, bound under BIND_BOT.
        Binder1(BotStore.get().defaultBotId).bind { producer.handleDefaultBotId(it) }.bind(this, BindAction.BIND_BOT)
        mainChatId = UserStore.get().user.get()?.mainChatId

        RxBus.bind({ data ->
            when (data) {
                is UserChatSocketData -> producer.handleUserChatSocketData(
                    data.userChat,
                    data.message,
                    data.manager,
                    data.bot
                )
                is UserSocketData -> {
                    // This is updated before the producer is called, so a list the producer emits
                    // for this event already uses the new main chat id.
                    mainChatId = data.user.mainChatId
                    data.userChat?.let {
                        producer.handleUserSocketData(it, data.session, data.message, data.manager, data.bot)
                    }
                }
                is Manager -> producer.handleManager(data)
                is Bot -> producer.handleBot(data)
                is Channel -> producer.handleChannel(data)
                is Message -> producer.handleMessage(data)
                is ChatSessionBus -> {
                    // A removed session is passed as null for its chat id, which clears it in the
                    // producer rather than storing the old session.
                    if (data.removed) {
                        producer.handleSession(data.session.chatId, null)
                    } else {
                        producer.handleSession(data.session.chatId, data.session)
                    }
                }
            }
        }, this)
    }

    private fun handleItems(item: List<ChatMessageContentItem>) {
        // only chats updated within the last 30 days
        val filteredList = item.filter {
            // Keeps items updated within 30 days of now. For example, if now is day 40 in
            // milliseconds, an item from day 9 is dropped and one from day 11 is kept.
            it.updatedAt.toDuration(DurationUnit.MILLISECONDS) >=
                (TimeUtils.getCurrentTime().toDuration(DurationUnit.MILLISECONDS) - 30.toDuration(DurationUnit.DAYS))
        }

        val mainChat = filteredList.firstOrNull { it.chatId == mainChatId }
        // Other chats must have a badge and must not be the main chat. Only the first four, in the
        // producer's order, are shown.
        val chats = filteredList.filter { it.badgeItem != null && it.chatId != mainChatId }.take(4)

        appMessengerBinder.setHasMainChat(mainChat != null)
        view.onChatsChange(mainChat, chats)
    }

    override fun fetchLoungeData() {
        val channel = ChannelStore.get().channelState.get()
        // This holds the user's mainChatId, or null when there is no user, and is sent to getHome
        // as is.
        val userId = UserStore.get().user.get()?.mainChatId

        // The pending media request is dropped and the producer cleared so the new response starts
        // from an empty state.
        unbind(BindAction.GET_LOUNGE_MEDIA)
        producer.reset()
        view.scrollToTop()

        if (channel != null) {
            view.onHomeStateChange(LoadingState)
            Api.getHome(
                channel.id,
                view.page,
                userId
            ).onError {
                view.onHomeStateChange(ErrorState(it))
            }.call { result ->
                producer.handleResponse(result.userChats, result.sessions, result.messages, result.managers, result.bots)
                // A media fetch starts for each returned type, but fetchLoungeMediaData only sends
                // a request for "instagram".
                result.loungeMediaTypes.forEach { fetchLoungeMediaData(it) }
                view.onHomeStateChange(IdleState(Unit))
            }.bind(this, BindAction.FETCH_LOUNGE)
        } else {
            // With no channel loaded, the screen shows an error instead of sending a request.
            view.onHomeStateChange(ErrorState(NullPointerException()))
        }
    }

    override fun fetchLoungeMediaData(type: String) {
        val channel = ChannelStore.get().channelState.get()

        if (channel != null && type == "instagram") {
            view.onLoungeMediaStateChange(LoadingState)
            Api.getLoungeMedia(
                channel.id,
                listOf(type)
            ).onError {
                view.onLoungeMediaStateChange(ErrorState(it))
            }.call { result ->
                view.onLoungeMediaStateChange(IdleState(result.loungeMedia))
            }.bind(this, BindAction.GET_LOUNGE_MEDIA)
        }
    }

    override fun fetchConnect(appMessengerName: String) {
        // If the response has no uri, the view is not called.
        Api.getMessengerConnect(appMessengerName)
            .call { data ->
                view.onConnectFetch(data.uri ?: return@call)
            }.bind(this)
    }

    override fun readAll() {
        // A second readAll is ignored while one is still running; the reading flag is cleared only
        // when the request completes.
        if (isRunning(BindAction.READ_CHATS)) return

        view.onReadingChange(true)
        Api.readAll()
            .onComplete {
                view.onReadingChange(false)
            }
            .call().bind(this, BindAction.READ_CHATS)
    }

    override fun leaveChat(chatId: String) {
        // The chat is removed from the producer only after the server call succeeds.
        Api.leaveUserChat(chatId).callWithoutResult { producer.handleUserChatDelete(chatId) }.bind(this)
    }
}
