/*
 * Declares both sides of the lounge home screen's presenter and view pair. The presenter loads
 * lounge data, media pages and connects, and acts on chats by leaving them or reading all. The
 * view gets back load states, the reading flag, chat and contact lists, a connect id and a
 * scroll-to-top request.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia
import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal interface HomeScreenContract {
    interface View {
        val page: String?

        fun onHomeStateChange(state: LoadState<Unit>)
        fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>)
        fun onReadingChange(reading: Boolean)
        /**
         * Delivers a nullable last chat separately from the full list of chats.
         */
        fun onChatsChange(lastChat: ChatMessageContentItem?, chats: List<ChatMessageContentItem>)
        fun onContactsChange(contacts: List<Contact>)
        fun onConnectFetch(connectId: String)
        fun scrollToTop()
    }

    interface Presenter : BasePresenterContract {
        fun init()
        fun fetchLoungeData()
        fun fetchLoungeMediaData(page: String)
        fun leaveChat(chatId: String)
        fun readAll()
        fun fetchConnect(openerId: String)
    }
}
