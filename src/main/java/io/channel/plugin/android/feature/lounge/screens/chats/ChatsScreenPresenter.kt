/*
 * Presents the user's chat list in the lounge by combining paged REST fetches with live socket and
 * bus updates. Both sources feed a ChatMessageItemsProducer. Its output goes to the adapter, which
 * then sets the view's load state to idle. init binds store values: a READY socket status triggers
 * a full reload, the user's unread count goes to the view, and the operation state drives the
 * new-chat button. The page cursor `next` is shared by the first fetch and later page fetches, and
 * both run under the same bind action.
 */
package io.channel.plugin.android.feature.lounge.screens.chats

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.network.RetrofitException
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.SocketStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder2

import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapterContract
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.selector.bindOperationState
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal class ChatsScreenPresenter(
    private val view: ChatsScreenContract.View,
    private val adapter: ChatsScreenAdapterContract.Model
) : BasePresenter(), ChatsScreenContract.Presenter {

    /**
     * Calls back into handleItems whenever it produces a new item list.
     */
    private val producer = ChatMessageItemsProducer(::handleItems)

    /**
     * Holds the cursor from the last response. It is null before any response or when no further
     * page was returned, and in either case fetchNextChats does nothing.
     */
    private var next: String? = null

    private fun handleItems(items: List<ChatMessageContentItem>) {
        // Captured before the adapter update, so the check reflects where the user was when the
        // new items arrived.
        val scrollOnTop = view.isScrollOnTop
        adapter.setItems(items) {
            // The idle state records emptiness, so a response with zero items gives
            // IdleState(true).
            view.setLoadState(IdleState(items.isEmpty()))
            if (scrollOnTop) {
                view.scrollToTop()
            }
        }
    }

    private fun handleResponse(response: UserChatsRepo) {
        // Every response overwrites the cursor, so a last page with a null next ends paging.
        next = response.next
        // Null lists in the response become empty lists before they reach the producer.
        producer.handleResponse(
            userChats = response.userChats.orEmpty(),
            sessions = response.sessions.orEmpty(),
            messages = response.messages.orEmpty(),
            managers = response.managers.orEmpty(),
            bots = response.bots.orEmpty()
        )
    }

    override fun init() {
        // Loading stays visible until items reach handleItems or a fetch fails.
        view.setLoadState(LoadingState)

        Binder1(UserStore.get().user)
            .bind(this::onUserChanged)
            .bind(this, BindAction.BIND_USER)

        Binder1(BotStore.get().defaultBotId)
            .bind(this::onDefaultBotIdChanged)
            .bind(this, BindAction.BIND_BOT)

        // A language change also re-invokes the handler, which reloads again if the socket is
        // still READY.
        Binder2(
            SocketStore.get().socketState,
            SettingsStore.get().language
        )
            .bind(this::onSocketStatusChanged)
            .bind(this, BindAction.BIND_SOCKET_STATE)

        // Socket events arrive as untyped bus objects and are routed in onBusEvent.
        RxBus.bind(this::onBusEvent, this, BindAction.BIND_SOCKET)

        bindOperationState(
            ::onNewChatButtonVisibilityChanged
        ).bind(this)
    }

    override fun fetchChats() {
        view.setLoadState(LoadingState)
        // Clearing the cursor and the producer state turns this into a full reload starting from
        // the first page.
        next = null
        producer.reset()
        // Requests newest first, with no cursor and 50 chats per page.
        Api.getUserChats("DESC", null, 50)
            .onError(this::onFetchChatsError)
            .call(this::onChatsFetched)
            .bind(this, BindAction.FETCH_USER_CHATS)
    }

    override fun fetchNextChats() {
        // Skipped while any fetch under FETCH_USER_CHATS is running, including a full reload, so
        // the same cursor is not requested twice.
        if (!isRunning(BindAction.FETCH_USER_CHATS)) {
            // The local copy lets the null check smart-cast the mutable property.
            val next = this.next
            if (next != null) {
                Api.getUserChats("DESC", next, 50)
                    .onError(this::onNextChatsError)
                    .call(this::onNextChatsFetched)
                    .bind(this, BindAction.FETCH_USER_CHATS)
            }
        }
    }

    override fun readAll() {
        // Ignored while a read-all call is in flight; onReadAllFinished clears the reading flag
        // set here.
        if (!isRunning(BindAction.READ_CHATS)) {
            view.onReadingChange(true)

            Api.readAll()
                .onComplete(this::onReadAllFinished)
                .call()
                .bind(this, BindAction.READ_CHATS)
        }
    }

    override fun leaveChat(chatId: String) {
        Api.leaveUserChat(chatId)
            .callWithoutResult {
                // Removes the chat locally from inside the call's result callback, not before the
                // request is made.
                producer.handleUserChatDelete(chatId)
            }.bind(this)
    }

    private fun onChatsFetched(response: UserChatsRepo) {
        handleResponse(response)
    }

    private fun onNextChatsFetched(response: UserChatsRepo) {
        handleResponse(response)
    }

    /**
     * A failed page fetch puts the whole list into the error state, the same as a failed full
     * fetch.
     */
    private fun onNextChatsError(error: RetrofitException) {
        view.setLoadState(ErrorState(error))
    }

    private fun onFetchChatsError(error: RetrofitException) {
        view.setLoadState(ErrorState(error))
    }

    private fun onReadAllFinished() {
        view.onReadingChange(false)
    }

    private fun onDefaultBotIdChanged(botId: String?) {
        producer.handleDefaultBotId(botId)
    }

    private fun onSocketStatusChanged(newSocketStatus: SocketStatus, language: Language) {
        // Every transition to READY, including a reconnect, resets the producer and reloads from
        // the first page.
        if (newSocketStatus == SocketStatus.READY) {
            fetchChats()
        }
    }

    /**
     * Event types not listed below are ignored.
     */
    private fun onBusEvent(busEvent: Any) {
        when (busEvent) {
            is UserChatSocketData -> {
                producer.handleUserChatSocketData(
                    userChat = busEvent.userChat,
                    message = busEvent.message,
                    manager = busEvent.manager,
                    bot = busEvent.bot
                )
            }
            is ChatSessionBus -> {
                // A removed session is passed as null for the same chat id.
                if (busEvent.removed) {
                    producer.handleSession(busEvent.session.chatId, null)
                } else {
                    producer.handleSession(busEvent.session.chatId, busEvent.session)
                }
            }
            is Message -> { producer.handleMessage(busEvent) }
            is Manager -> { producer.handleManager(busEvent) }
            is Bot -> { producer.handleBot(busEvent) }
            is Channel -> { producer.handleChannel(busEvent) }
        }
    }

    private fun onUserChanged(user: User?) {
        // A null user shows as 0 unread.
        view.onUnreadChange(user?.unread.orElse(0))
    }

    // Only the new-chat-button flag of the operation state is used here
    private fun onNewChatButtonVisibilityChanged(
        firstState: Boolean,
        secondState: Boolean,
        expectedResponseDelay: ExpectedResponseDelay,
        awayOption: AwayOption,
        showNewChatButton: Boolean,
        time: Long?,
        managers: List<Manager>
    ) {
        view.setNewChatButtonVisibility(showNewChatButton)
    }
}
