/*
 * Renders one chat preview row: avatar, name, relative time, an AI marker, one message text view
 * and an unread or alert badge. XML attributes read once in init set how the message body is
 * drawn: block rendering on or off, a line cap for block text, and an optional newline cap.
 * setItem is the entry point. It hides all three message text views, fills the header, then lets
 * setText show exactly one of them according to the item's content, and finally lets setBadge pick
 * the badge.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChatMessageBinding
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.util.FileTextFormatUtils
import io.channel.plugin.android.util.TimeUtils

class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : BaseView<ChViewChatMessageBinding>(context, attrs, defStyleAttrs) {
    /**
     * Line cap applied to block-rendered text; stays 2 unless the ch_cv_maxLineMessageOnlyText
     * attribute overrides it.
     */
    private var maxLineMessageOnlyText = DefaultMaxLineMessageOnlyText
    /**
     * Holds the -1 sentinel unless the layout sets ch_cv_maxNewLines, in which case the value is
     * pushed to the block view once in init.
     */
    private var maxNewLines = IgnoreMaxNewLines
    /**
     * When true, content that would be drawn as blocks or as a link preview is shown as plain text
     * instead.
     */
    private var offRenderBlocks = false

    init {
        // Without attributes, as when built from code, all three fields keep their declared
        // defaults.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.ChatView)
            offRenderBlocks =
                typedArray.getBoolean(
                    R.styleable.ChatView_ch_cv_offRenderBlocks,
                    false
                )
            maxLineMessageOnlyText =
                typedArray.getInt(
                    R.styleable.ChatView_ch_cv_maxLineMessageOnlyText,
                    DefaultMaxLineMessageOnlyText
                )
            maxNewLines =
                typedArray.getInt(
                    R.styleable.ChatView_ch_cv_maxNewLines,
                    IgnoreMaxNewLines
                )
            // The sentinel check leaves the block view's own newline handling untouched unless a
            // limit was actually configured.
            if (maxNewLines != IgnoreMaxNewLines) binding.chTextChatItemMessageBlock.setMaxNewLines(
                maxNewLines
            )
            // The attributes are read into fields before recycling, because the TypedArray must
            // not be used after recycle.
            typedArray.recycle()
        }
    }

    override fun initBinding(): ChViewChatMessageBinding {
        return ChViewChatMessageBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    private fun setBadge(badgeItem: BadgeItem?) {
        // Each case sets both badge views, so a badge left over from an earlier item never stays
        // visible; a null badge hides both.
        when (badgeItem) {
            is BadgeItem.Alert -> {
                binding.chViewChatItemUnread.visibility = View.GONE
                binding.chTextChatItemAlert.visibility = View.VISIBLE
                // The alert count is formatted by Utils.getCount rather than shown as the raw
                // number.
                binding.chTextChatItemAlert.text = Utils.getCount(badgeItem.alert, true)
            }
            is BadgeItem.Unread -> {
                binding.chViewChatItemUnread.visibility = View.VISIBLE
                binding.chTextChatItemAlert.visibility = View.GONE
            }
            null -> {
                binding.chViewChatItemUnread.visibility = View.GONE
                binding.chTextChatItemAlert.visibility = View.GONE
            }
        }
    }

    private fun setText(item: BaseMessageContentItem) {
        // The order of the branches sets the priority. A deleted message wins over everything.
        // After that come blocks, buttons, files, a web page with a preview URL, and a form, with
        // plain text as the fallback. For example, an item with both blocks and files shows only
        // the blocks.
        when {
            item.isMessageDeleted -> {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                binding.chTextChatItemMessagePlainText.text =
                    ResUtils.getString(context, "ch.message_stream.message.deleted_message")
            }
            // The isNullOrEmpty check guarantees that the let below runs with a non-empty list.
            !item.blocks.isNullOrEmpty() -> {
                item.blocks?.let { blocks ->
                    if (offRenderBlocks) {
                        binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                        binding.chTextChatItemMessagePlainText.text = item.plainText
                    } else if (!offRenderBlocks) {
                        binding.chTextChatItemMessageBlock.visibility = View.VISIBLE
                        setTextBlocks(blocks, maxLineMessageOnlyText)
                    }
                }
            }
            !item.buttons.isNullOrEmpty() -> {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                // Button titles are bracketed and comma-joined, so titles "Yes" and "No" become
                // "[Yes], [No]".
                binding.chTextChatItemMessagePlainText.text = item.buttons
                    ?.map { it.title }
                    ?.joinToString(", ") { "[$it]" }
            }
            !item.files.isNullOrEmpty() -> {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                binding.chTextChatItemMessagePlainText.text =
                    FileTextFormatUtils.formatPlainTextMessage(context, item.files)
            }
            // Only a web page with a non-null previewUrl is handled here; a web page without one
            // falls through to the form or plain-text branch.
            item.webPage?.previewUrl != null -> {
                if (offRenderBlocks) {
                    binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                    binding.chTextChatItemMessagePlainText.text = item.webPage?.title
                } else if (!offRenderBlocks) {
                    binding.chTextChatItemMessageOgWebPageLink.visibility = View.VISIBLE
                    binding.chTextChatItemMessageOgWebPageLink.text = item.webPage?.title
                    // The click listener reads item.webPage again at click time and does nothing
                    // if the URL is null.
                    binding.chTextChatItemMessageOgWebPageLink.setOnClickListener {
                        item.webPage?.url?.let { Executor.executeLinkAction(context, it, LinkType.URL) }
                    }
                }
            }
            item.form != null -> {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                // A submitted form shows the bracketed "submitted" string. An unsubmitted form
                // shows the question string formatted with its first input's label, or with an
                // empty label when there are no inputs.
                binding.chTextChatItemMessagePlainText.text =
                    if (item.form!!.submitted) {
                        "[" + "ch.chat.message.form.submitted".translate(context) + "]"
                    } else {
                        val label = item.form!!.inputs.firstOrNull()?.label ?: ""
                        "[" + "ch.chat.message.form.question".translate(context).format(label) + "]"
                    }
            }
            else -> {
                binding.chTextChatItemMessagePlainText.visibility = View.VISIBLE
                binding.chTextChatItemMessagePlainText.text = item.plainText
            }
        }

        // The dim colour is applied to the block view whichever branch ran above, even when that
        // view stays hidden.
        val lineColor = if (item.shouldDim) {
            ColorSpec.Semantic(R.color.ch_txt_black_dark)
        } else {
            ColorSpec.Semantic(R.color.ch_txt_black_darkest)
        }
        binding.chTextChatItemMessageBlock.setTextColor(lineColor)
    }

    /**
     * The blocks are set first and the line cap right after, on the same block view.
     */
    private fun setTextBlocks(blocks: List<Block>, maxLines: Int) {
        binding.chTextChatItemMessageBlock.setBlocks(blocks)
        binding.chTextChatItemMessageBlock.setMaxLines(maxLines)
    }

    fun setChatItemContentAlpha(alpha: Float) {
        binding.chLayoutChatItemContent.alpha = alpha
    }

    /**
     * Hiding all three message views first matters because setText only ever makes views visible,
     * so a view bound earlier would otherwise keep a stale text view showing.
     */
    fun setItem(item: BaseMessageContentItem) {
        binding.chTextChatItemMessageBlock.visibility = View.GONE
        binding.chTextChatItemMessagePlainText.visibility = View.GONE
        binding.chTextChatItemMessageOgWebPageLink.visibility = View.GONE

        binding.chAvatarChatItem.set(item)
        // A null name falls back to the "unknown" resource string.
        binding.chTextChatItemName.text = item.name ?: ResUtils.getUnknown(context)
        // The relative time is formatted in the language currently held by SettingsStore.
        binding.chTextChatItemTime.text =
            TimeUtils.formatRelativeDatetime(context, item.timestamp, SettingsStore.get().language.get())
        // Only ChatMessageContentItem carries isAi; every other item type hides the AI marker.
        if (item is ChatMessageContentItem && item.isAi) {
            binding.chImageChatItemAi.visibility = View.VISIBLE
        } else {
            binding.chImageChatItemAi.visibility = View.GONE
        }
        setText(item)
        setBadge(item.badgeItem)
    }

    companion object {
        /**
         * Default cap of two lines for block-rendered text.
         */
        private const val DefaultMaxLineMessageOnlyText = 2
        /**
         * Sentinel meaning "leave the block view's newline limit alone"; it is never passed to
         * setMaxNewLines.
         */
        private const val IgnoreMaxNewLines = -1
    }
}
