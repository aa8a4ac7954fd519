/*
 * Builds and drives the lounge home tab: it inflates its layout, wires click handlers that send
 * user actions either to the lounge delegate or to HomeScreenPresenter, and redraws itself when
 * the presenter calls back through the HomeScreenContract.View methods. Setup is split in two: the
 * init block configures the loading box once per instance, while onAttachedToWindow runs
 * presenter.init() and then rewires every listener and the channel binding on each attach. The
 * presenter pushes load state, chat lists, media, contacts and connect URLs back through the
 * override callbacks below. Those callbacks mainly toggle which cards are visible.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.activity.common.chat.ChatContentType
import com.dordavel.channel.plugin.android.databinding.ChViewHomeScreenBinding
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.entity.LoungeMedia
import com.dordavel.channel.plugin.android.model.rest.media.instagram.Instagram
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.util.ClipboardUtils
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.loader.HomeScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.bindChannel
import io.channel.plugin.android.util.showPermissionDeniedToast
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

/**
 * Home tab of the lounge, bound to ChViewHomeScreenBinding and acting as the presenter's view; the
 * delegate is the only route to chat screens, tab switching and closing.
 */
internal class HomeScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChViewHomeScreenBinding>(context), HomeScreenContract.View {
    /**
     * attachToRoot is true, so the inflated views become children of this view rather than being
     * returned detached.
     */
    override fun initBinding(): ChViewHomeScreenBinding {
        return ChViewHomeScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Read from the delegate on each access, so it always reflects the delegate's current page.
     */
    override val page: String?
        get() = loungeActivityDelegate.page

    /**
     * Built lazily on first access; canCall is sampled only once at that moment, so later
     * permission changes do not reach the presenter.
     */
    override val presenter: HomeScreenPresenter by lazy {
        HomeScreenPresenter(
            view = this,
            canCall = Executor.canCall(context)
        )
    }

    /**
     * Runs once per instance, unlike the wiring in onAttachedToWindow, which repeats on every
     * attach.
     */
    init {
        with(binding) {
            chLoadingBoxHomeScreen.apply {
                setProgressView(
                    HomeScreenLoadingView(context)
                )
            }

            chLoadingBoxHomeScreen.apply {
                // Retrying after an error refetches the lounge data through the presenter.
                setOnErrorRefreshClickListener {
                    presenter.fetchLoungeData()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Called before any listener is attached, and again on every re-attach.
        presenter.init()

        with(binding) {
            // Lets the Instagram content draw outside the loading box's bounds.
            chLoadingBoxHomeScreenMediaInstagram.setClipChildren(false)

            chButtonHomeScreenClose.setOnClickListener{ handleCloseClick(it) }

            chCardHomeScreenMainChatCard.apply {
                setOnChatClick { chatId ->
                    loungeActivityDelegate.startChat(
                        type = ChatContentType.USER_CHAT,
                        chatId = chatId,
                        transition = Transition.SLIDE_FROM_RIGHT
                    )
                }
                // A long press does not leave the chat directly: it opens a confirmation dialog
                // where only the red leave button calls presenter.leaveChat, while cancel or back
                // press just dismisses it.
                setOnChatLongClick { chatId ->
                    ChannelDialog(context)
                        .setTitle("ch.chat.menu.leave_chat".translate(context))
                        .setDescription("ch.chat.menu.leave_chat.content".translate(context))
                        .addButton(ButtonType.CANCEL)
                        .addButton(
                            "ch.chat.menu.leave".translate(context),
                            ColorSpec.Semantic(R.color.ch_bgtxt_red_normal),
                            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
                            { presenter.leaveChat(chatId) }
                        )
                        .allowBackpress(true)
                        .show()
                }
            }

            chCardHomeScreenWelcomeChatCard.apply {
                setOnNewChatClick {
                    loungeActivityDelegate.startNewChat(
                        transition = Transition.SLIDE_FROM_RIGHT
                    )
                }
            }

            chStackHomeScreenUnreadChats.apply {
                setOnReadAllClickListener {
                    presenter.readAll()
                }
                // Opens the tapped unread chat with the same type and transition as the main chat
                // card.
                setOnChatClickListener { chatId ->
                    loungeActivityDelegate.startChat(
                        type = ChatContentType.USER_CHAT,
                        chatId = chatId,
                        transition = Transition.SLIDE_FROM_RIGHT
                    )
                }
                // Switches to the Chats tab instead of opening a chat.
                setOnSeeAllClickListener {
                    loungeActivityDelegate.switchTab(LoungeScreenType.Chats)
                }
            }


            chScrollHomeScreen.apply {
                // Fade the brand cover image out as the content scrolls over it
                setOnScrollChangeListener { sender: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                    val imageHeight = ResUtils.getDimen(context, R.dimen.ch_brand_cover_image_height).toFloat()
                    // Opacity falls linearly over the cover height and is clamped to 0.2 to 1.0;
                    // with a height of 200px, scrollY 0 gives 1.0, 100 gives 0.5 and 180 gives
                    // 0.1, which is raised to 0.2, while an overscroll to -20 gives 1.1, which is
                    // capped at 1.0.
                    val alpha = ((imageHeight - scrollY) / imageHeight).coerceIn(0.20f, 1.00f)
                    chViewHomeScreenBrandCoverImage.alpha = alpha
                }
            }

            // Re-evaluated whenever the bound channel changes; a null channel or a null cover URL
            // leaves brandImage null, which hides the cover.
            bindChannel { channel ->
                val brandImage = channel?.coverImageUrl?.let { brandImageUrl ->
                    val backgroundColor = channel.coverImageColor
                    brandImageUrl to backgroundColor
                }

                chViewHomeScreenBrandCoverImage.apply {
                    if (brandImage == null) {
                        isVisible = false
                    } else {
                        isVisible = true
                        val (imageUrl, backgroundColor) = brandImage
                        // The cover colour string is parsed with Color.parseColor, so it must be
                        // in a form that method accepts, such as #RRGGBB.
                        setBrandCover(
                            imageUrl,
                            ColorSpec.Argb(Color.parseColor(backgroundColor))
                        )
                    }
                }
            }.bind(this)

            // Clears any pending popup message in the shared store each time the home screen is
            // attached.
            PopupStore.get().popupMessage.set(null)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clears the Instagram view whenever the screen leaves the window.
        binding.chViewHomeScreenInstagram.clear()
    }

    /**
     * A single load state drives three things: the main loading box, the error close button and
     * the delegate's navigation tab visibility.
     */
    override fun onHomeStateChange(state: LoadState<Unit>) {
        with(binding) {
            chLoadingBoxHomeScreen.apply {
                setState(state)
            }

            // The extra close button is visible only in the error state.
            chButtonHomeScreenErrorClose.apply {
                isVisible = state is ErrorState
            }
            loungeActivityDelegate.setNavigationTabVisibility(state)
        }
    }

    /**
     * The main chat card and the welcome card are mutually exclusive. A null item shows the
     * welcome card, which offers a new chat, and a non-null item shows the chat card.
     */
    override fun onChatsChange(item: ChatMessageContentItem?, unreadChatItems: List<ChatMessageContentItem>) {
        with(binding) {
            chCardHomeScreenMainChatCard.apply {
                if (item == null) {
                    isVisible = false
                } else {
                    isVisible = true
                    setItem(item)
                }
            }

            chCardHomeScreenWelcomeChatCard.apply {
                isVisible = item == null
            }

            chStackHomeScreenUnreadChats.apply {
                // setItems is only called for a non-empty list, so a hidden stack keeps whatever
                // items it last showed.
                if (unreadChatItems.isNotEmpty()) {
                    isVisible = true
                    setItems(unreadChatItems)
                } else {
                    isVisible = false
                }
            }
        }
    }

    override fun onLoungeMediaStateChange(state: LoadState<List<LoungeMedia>>) {
        with(binding) {
            // Only the first Instagram entry in the media list is shown and any others are
            // ignored; if the list has none, the Instagram view is hidden even though loading
            // succeeded.
            chLoadingBoxHomeScreenMediaInstagram.setState(state) { mediaItems ->
                val instagramItem = mediaItems.mapNotNull { it as? Instagram }.firstOrNull()

                chViewHomeScreenInstagram.apply {
                    if (instagramItem != null) {
                        isVisible = true
                        setInstagram(instagramItem)
                    } else {
                        isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Forwards the presenter's read-all progress flag to the unread stack.
     */
    override fun onReadingChange(isReading: Boolean) {
        binding.chStackHomeScreenUnreadChats.setIsReading(isReading)
    }

    override fun onContactsChange(contacts: List<Contact>) {
        with(binding.chCardHomeScreenIntegratedMessengers) {
            // An empty list hides the card without calling setContacts.
            if (contacts.isNotEmpty()) {
                isVisible = true
                setContacts(
                    contacts = contacts,
                    onContactLinkClick = { value ->
                        if (ClipboardUtils.copyToClipBoard(value)) {
                            // The success toast appears only when the clipboard copy reports
                            // success; a failed copy shows nothing.
                            Toast.makeText(context, ResUtils.getString("ch.integrations.copy_link.success"), Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    onContactPhoneClick = { value ->
                        if (Executor.canCall(context)) {
                            Executor.openCall(context, value)
                        } else {
                            context.showPermissionDeniedToast()
                        }
                    },
                    onContactConnectClick = { type ->
                        presenter.fetchConnect(type)
                    }
                )
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Opens in an external browser the URL that the presenter returns after fetchConnect.
     */
    override fun onConnectFetch(url: String) {
        Executor.openExternalBrowser(context, url)
    }

    /**
     * Jumps to the top without animation; the cover-fade scroll listener then resets the cover
     * alpha to 1.0.
     */
    override fun scrollToTop() {
        with(binding) {
            chScrollHomeScreen.scrollTo(0, 0)
        }
    }

    /**
     * All close buttons that use this handler end in the delegate's close handling.
     */
    private fun handleCloseClick(view: View) {
        loungeActivityDelegate.onCloseButtonClick()
    }
}
