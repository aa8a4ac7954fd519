package io.channel.plugin.android.feature.lounge.screens.chats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChPluginActivityChatsBinding
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import com.dordavel.channel.plugin.android.view.handler.InfiniteScrollListener
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.chats.adapter.ChatsScreenAdapter
import io.channel.plugin.android.feature.lounge.screens.chats.listener.OnChatItemClickListener
import io.channel.plugin.android.feature.lounge.screens.chats.loader.ChatsScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal class ChatsScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChPluginActivityChatsBinding>(context), ChatsScreenContract.View, OnChatItemClickListener {
    private val adapter = ChatsScreenAdapter(this)

    /**
     * The adapter has to be declared above this line, because properties initialise in order and
     * the presenter receives the adapter instance.
     */
    override val presenter: ChatsScreenContract.Presenter = ChatsScreenPresenter(this, adapter)

    override fun initBinding(): ChPluginActivityChatsBinding {
        return ChPluginActivityChatsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun isScrollOnTop(): Boolean {
        // Counts as on top whenever the loader is not idle, since the list is not the visible
        // content then. Otherwise it is on top only when the list cannot scroll further up.
        return binding.chLoaderChats.state !is IdleState || !binding.chRecyclerChats.canScrollVertically(-1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.chGnbChats.apply {
            setTitleKey("ch.tab_title.user_chats")
            addButton(GlobalNavigation.Button.EXIT)
            setButtonClickListener(loungeActivityDelegate)
        }

        binding.chButtonReadChats.setOnClickListener { presenter.readAll() }

        // The loading state is set before presenter.init() so the loader shows from the first
        // frame until the first fetch reports back.
        setLoadState(LoadingState)

        binding.chLoaderChats.apply {
            setProgressView(ChatsScreenLoadingView(context).also {
                it.setOnGlobalNavigationButtonClickListener(loungeActivityDelegate)
            })
            // Retrying from the error view repeats the full first fetch, not the next page.
            setOnErrorRefreshClickListener { presenter.fetchChats() }
        }

        binding.chRecyclerChats.apply {
            adapter = this@ChatsScreenView.adapter
            itemAnimator = null
            addOnScrollListener(object : InfiniteScrollListener() {
                override fun scrollAttachedToTop() {}
                // Reaching the bottom asks the presenter for the next page. Reaching the top does
                // nothing.
                override fun scrollAttachedToBottom() { presenter.fetchNextChats() }
            })
        }

        // If the drawable cannot be resolved, the list gets no divider at all rather than a
        // default one.
        ResourcesCompat.getDrawable(context.resources, R.drawable.ch_divider_2dp, null)?.let {
            val decoration = DividerItemDecoration(context)
            decoration.setDrawable(it)
            binding.chRecyclerChats.addItemDecoration(decoration)
        }

        binding.chButtonChatsStartNewChat.setOnClickListener {
            // A missing user is treated like a missing main chat, and a new chat opens straight
            // away. With a main chat the user first chooses between it, a new chat, or cancel.
            val mainChatId = UserStore.get().user.get()?.mainChatId
            if (mainChatId == null) {
                loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT)
            } else {
                showAlreadyHaveMainChatDialog(mainChatId = mainChatId)
            }
        }

        // Runs last, so every listener and the loading state are in place before the presenter
        // starts fetching.
        presenter.init()
    }

    override fun onClick(chatId: String) {
        loungeActivityDelegate.startChat(
            contentType = ChatContentType.USER_CHAT,
            chatId = chatId,
            transition = Transition.SLIDE_FROM_RIGHT
        )
    }

    override fun onLongClick(chatId: String) {
        ChannelDialog(context)
            .setTitle(translate("ch.chat.menu.leave_chat", context))
            .setDescription(translate("ch.chat.menu.leave_chat.content", context))
            .addButton(ButtonType.CANCEL)
            .addButton(
                translate("ch.chat.menu.leave", context),
                ColorSpec.Semantic(
                    colorId = R.color.ch_bgtxt_red_normal
                ),
                ColorSpec.Semantic(
                    colorId = R.color.ch_bgtxt_absolute_white_dark
                )
            ) { presenter.leaveChat(chatId) }
            .allowBackpress(true)
            .show()
    }

    override fun onReadingChange(isReading: Boolean) {
        binding.chProgressReadChats.visibility = if (isReading) View.VISIBLE else View.GONE
    }

    override fun onUnreadChange(unread: Int) {
        // A zero or negative count hides the whole read-all bar.
        if (unread > 0) {
            binding.chLayoutReadChats.visibility = View.VISIBLE
            // The count is passed as a string, so the translated text must take a string argument.
            binding.chTextReadChats.text = translate("ch.unread.count", context).format(unread.toString())
        } else {
            binding.chLayoutReadChats.visibility = View.GONE
        }
    }

    override fun scrollToTop() {
        binding.chRecyclerChats.scrollToPosition(0)
    }

    override fun setLoadState(loadState: LoadState<Boolean>) {
        // The start-new-chat button is made visible only once loading is idle. Its value,
        // isEmptyList, decides whether the empty view or the list is shown.
        binding.chLoaderChats.setState(loadState = loadState, onIdleState = { isEmptyList ->
            binding.chButtonChatsStartNewChat.visibility = View.VISIBLE
            binding.chLayoutChatsEmpty.visibility = if (isEmptyList) View.VISIBLE else View.GONE
            binding.chRecyclerChats.visibility = if (isEmptyList) View.GONE else View.VISIBLE
        })

        binding.chButtonChatsErrorClose.visibility = if (loadState is ErrorState) View.VISIBLE else View.GONE

        // The navigation tab follows the same load state, so both change together.
        loungeActivityDelegate.setNavigationTabVisibility(loadState = loadState)
    }

    override fun setNewChatButtonVisibility(newChatAvailable: Boolean) {
        binding.chLayoutChatsStartNewChat.visibility = if (newChatAvailable) View.VISIBLE else View.GONE
    }

    private fun showAlreadyHaveMainChatDialog(mainChatId: String) {
        ChannelDialog(context)
            .setTitle(ResUtils.getString(context, "ch.new_chat_confirm.title"))
            .setDescription(ResUtils.getString(context, "ch.new_chat_confirm.description"))
            .addButton(
                text = ResUtils.getString(context, "ch.new_chat_confirm.go_main_chat"),
                backgroundColor = ColorSpec.Semantic(
                    colorId = R.color.ch_bg_black_lighter
                ),
                textColor = ColorSpec.Semantic(
                    colorId = R.color.ch_txt_black_darkest
                )
            ) { loungeActivityDelegate.startChat(ChatContentType.USER_CHAT, chatId = mainChatId, Transition.SLIDE_FROM_RIGHT) }
            .addButton(
                text = ResUtils.getString(context, "ch.chat.start_new_chat"),
                backgroundColor = ColorSpec.Semantic(
                    colorId = R.color.ch_bg_black_lighter
                ),
                textColor = ColorSpec.Semantic(
                    colorId = R.color.ch_txt_black_darkest
                )
            ) { loungeActivityDelegate.startNewChat(Transition.SLIDE_FROM_RIGHT) }
            .addButton(ButtonType.CANCEL)
            .show()
    }
}
