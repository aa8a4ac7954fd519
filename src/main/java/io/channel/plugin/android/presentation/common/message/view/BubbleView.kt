/*
 * Binds one message content item onto an inflated bubble layout: avatar, name and relative time, a
 * single media preview, text blocks or a web page link, a file summary row, action buttons and a
 * badge. setItem is the only public entry point. It clears the button container and then calls the
 * private setters in a fixed sequence, and each setter shows, hides or fills only its own views.
 * Click callbacks registered through the two listener setters are stored in fields and read when a
 * link or button is tapped.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.databinding.ChViewBubbleBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.util.Utils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.util.fileComparator
import io.channel.plugin.android.util.FileTextFormatUtils
import io.channel.plugin.android.util.TimeUtils

import kotlin.jvm.JvmOverloads

class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewBubbleBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewBubbleBinding {
        return ChViewBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Shows the avatar only when the bubble has no media preview and is not a buttons-only
     * message; name and time are always set.
     */
    private fun setProfile(
        profileEntity: ProfileEntity,
        timeMillis: Long?,
        files: List<File>?,
        webPage: WebPage?,
        buttons: List<Button>?,
        blocks: List<Block>?,
    ) {
        // True only if at least one file is previewable; a null list gives false through the ==
        // true comparison.
        val isContainsPreviewableFile = files?.any { it.isPreviewable } == true
        val isContainsWebPage = webPage?.previewUrl != null
        // Example: two buttons with null blocks and null files gives true, so a buttons-only
        // bubble hides the avatar; any block or file makes it false.
        val isContentVisible = !buttons.isNullOrEmpty() && blocks.isNullOrEmpty() && files.isNullOrEmpty()

        with(binding.chAvatarBubble) {
            if (isContainsWebPage || isContainsPreviewableFile || isContentVisible) {
                isGone = true
            } else {
                isVisible = true
                set(profileEntity)
            }
        }

        // Falls back to a localized unknown label when the profile has no name.
        binding.chTextBubbleName.text = profileEntity.name ?: ResUtils.getUnknown(context)

        binding.chTextBubbleTime.text =
            TimeUtils.formatRelativeDatetime(context, timeMillis, SettingsStore.get().language.get())

        binding.chImageBubbleAi.run {
            // The AI marker appears only for chat message items flagged as AI; any other profile
            // type hides it.
            isVisible = profileEntity is ChatMessageContentItem && profileEntity.isAi
        }
    }

    /**
     * Picks at most one preview source and loads it into the media image, sized from the image's
     * layout params.
     */
    private fun setPreviewables(files: List<File>?, webPage: WebPage?) {
        var previewableList: List<Any?> =
            files?.filter { it.isPreviewable }?.sortedWith(fileComparator) ?: emptyList()

        var previewUrl: String? = null
        var isVideo = false
        var isYoutube = false

        // A web page with a non-empty preview URL takes precedence over any previewable files;
        // otherwise the sorted previewable files are kept.
        if (!webPage?.previewUrl.isNullOrEmpty()) {
            previewableList =  listOf(webPage)
        } else if (previewableList.isNotEmpty()) {
            previewableList = previewableList
        } else {
            previewableList = emptyList()
        }

        // If the media image's params are not FrameLayout params, the cast yields null and none of
        // the media or icon views are touched.
        val layoutParams = binding.chImageBubbleMedia.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams != null) {
            val size = Point(layoutParams.width, layoutParams.height)
            // Only the first entry is shown; for files, this is the first after sorting with
            // fileComparator.
            val firstAndOnlyPreviewable = previewableList.firstOrNull()

            if (firstAndOnlyPreviewable is File) {
                previewUrl = firstAndOnlyPreviewable.getThumbnailURL(size)
            } else if (firstAndOnlyPreviewable is WebPage) {
                previewUrl = firstAndOnlyPreviewable.previewUrl
            }

            isVideo = firstAndOnlyPreviewable is File && firstAndOnlyPreviewable.isVideo
            // YouTube pages are recognised by an exact match on the publisher string.
            isYoutube = firstAndOnlyPreviewable is WebPage && firstAndOnlyPreviewable.publisher == "YouTube"

            binding.chIconBubbleMediaVideo.run {
                isVisible = isVideo
            }

            binding.chIconBubbleMediaYoutube.run {
                isVisible = isYoutube
            }

            with(binding) {
                // No preview source, or a null thumbnail URL, hides the whole media container.
                if (previewUrl == null) {
                    chViewBubbleMedia.isGone = true
                } else {
                    chViewBubbleMedia.isVisible = true
                    GlideManager.with(context)
                        .load(previewUrl)
                        .into(chImageBubbleMedia)
                }
            }
        }
    }

    /**
     * Blocks win over a web page: when blocks are present, the link text is hidden even if a web
     * page exists.
     */
    private fun setBubbleText(blocks: List<Block>?, webPage: WebPage?) {
        if (!blocks.isNullOrEmpty()) {
            binding.chViewBubbleMessage.run {
                isVisible = true
            }
            binding.chTextBubbleWebPageLink.run {
                isGone = true
            }

            binding.chViewBubbleMessage.setBlocks(blocks)
        } else if (webPage != null) { // web pages should be shown when there is no blocks
            binding.chViewBubbleMessage.run {
                isGone = true
            }
            binding.chTextBubbleWebPageLink.run {
                isVisible = true

                // Shows the page title, falling back through orElse to the URL and finally to an
                // empty string.
                text = webPage.title.orElse(webPage.url) ?: ""

                // A page without a URL gets a listener that does nothing when tapped.
                this.setOnClickListener {
                    webPage.url?.let {
                        // Opens the URL first, then passes the same URL to the registered link
                        // listener.
                        Executor.executeLinkAction(this@BubbleView.context, it, LinkType.URL)
                        onLinkClickListener?.invoke(it)
                    }
                }
            }
        } else {
            // With neither blocks nor a web page, both views are hidden and their text is cleared.
            binding.chViewBubbleMessage.run {
                isGone = true
                text = ""
            }
            binding.chTextBubbleWebPageLink.run {
                isGone = true
                text = ""
            }
        }

    }

    private fun setFileRow(files: List<File>?, blocks: List<Block>?) {
        val textBubbleFile = binding.chTextBubbleFileName
        // The file summary shows only when there are files and no blocks: one file with no blocks
        // shows the row, but any block hides it.
        if (!files.isNullOrEmpty() && blocks.isNullOrEmpty()) {
            textBubbleFile.isVisible = true
            textBubbleFile.text = FileTextFormatUtils.formatPlainTextMessage(context, files ?: emptyList())
        } else {
            textBubbleFile.isGone = true
        }
    }

    private fun setLinkButtons(buttons: List<Button>?) {
        if (!buttons.isNullOrEmpty()) {
            binding.chLayoutBubbleLinkButtons.isVisible = true
        } else {
            binding.chLayoutBubbleLinkButtons.isGone = true
        }

        // Button views are appended rather than replaced, so this relies on setItem having removed
        // the previous ones.
        buttons?.forEach { button ->
            PopupLinkButtonView(context).apply {
                setText(button.title)
                setPopupButtonColor(LinkButtonColor.fromString(button.colorVariant))
                setOnClickListener {
                    // Passes the button's action to the listener, which is looked up at tap time;
                    // nothing happens if none is set.
                    this@BubbleView.onActionButtonClickListener?.invoke(button.action)
                }
            }.also {
                binding.chLayoutBubbleLinkButtons.addView(
                    it,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f,
                    )
                )
            }
        }
    }

    /**
     * The container shows for either badge kind; Alert shows a count text, while Unread shows only
     * the unread marker.
     */
    private fun setBadge(badgeItem: BadgeItem?) {
        binding.chLayoutBubbleBadge.run {
            if (badgeItem !== null) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        when (badgeItem) {
            is BadgeItem.Alert -> {
                binding.chBadgeBubbleUnread.visibility = View.GONE
                binding.chBadgeBubbleAlert.visibility = View.VISIBLE
                binding.chBadgeBubbleAlert.text = Utils.getCount(badgeItem.alert, true)
            }
            is BadgeItem.Unread -> {
                binding.chBadgeBubbleUnread.visibility = View.VISIBLE
                binding.chBadgeBubbleAlert.visibility = View.GONE
            }
            null -> {
                binding.chBadgeBubbleUnread.visibility = View.GONE
                binding.chBadgeBubbleAlert.visibility = View.GONE
            }
        }
    }

    /**
     * Read when a button is tapped, so replacing it also affects buttons that already exist.
     */
    private var onActionButtonClickListener: ((action: Action) -> Unit)? = null

    fun setOnActionButtonClickListener(listener: (action: Action) -> Unit) {
        onActionButtonClickListener = listener
    }

    /**
     * Read when the web page link is tapped, so replacing it also affects an already bound bubble.
     */
    private var onLinkClickListener: ((url: String) -> Unit)? = null

    fun setOnLinkClickListener(listener: (url: String) -> Unit) {
        onLinkClickListener = listener
    }

    /**
     * Binds every part of the bubble from item; the setters do not depend on each other, apart
     * from the button clearing that comes first.
     */
    fun setItem(item: BaseMessageContentItem) {
        // Without this, each rebind would add another copy of the buttons.
        binding.chLayoutBubbleLinkButtons.removeAllViews()

        binding.chLayoutBubbleContent.run {
            // Buttons alone do not count as content, so a buttons-only item hides this container.
            if (item.blocks.isNullOrEmpty() && item.files.isNullOrEmpty() && item.webPage == null) {
                isGone = true
            } else {
                isVisible = true
            }
        }

        // The item itself is passed as the profile, so its name and AI flag drive the header.
        setProfile(item, item.timestamp, item.files, item.webPage, item.buttons, item.blocks)
        setPreviewables(item.files, item.webPage)
        setBubbleText(item.blocks, item.webPage)
        setLinkButtons(item.buttons)
        setFileRow(item.files, item.blocks)
        setBadge(item.badgeItem)
    }
}
