/*
 * Shows a marketing message item as a full-screen popup and turns taps on it into events and
 * callbacks. onShow binds the item to the content view, styles the close image, wires the tap
 * handlers and sends a view event, and onHide resets the content view. The setter methods store
 * callbacks, which do nothing until they are set. The chat id and alert level come from the base
 * class, and none of the stored callbacks fires while the chat id is null.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushFullScreenBinding
import com.dordavel.channel.plugin.android.model.rest.Marketing

import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.view.button.CancelButton

class FullScreenPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePopupView<ChPluginViewPushFullScreenBinding>(context, attrs, defStyleAttr) {
    /**
     * Called with the chat id when the popup body or its media is tapped.
     */
    private var onPopupClickListener: ((String) -> Unit) = {}
    private var onActionButtonClickListener: ((String, Marketing, String, Action) -> Unit) = { _, _, _, _ -> }
    override fun initBinding(): ChPluginViewPushFullScreenBinding {
        return ChPluginViewPushFullScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setupClickListeners(item: MessageContentItem) {
        // A tap anywhere on the content view opens the chat through the popup callback.
        binding.chPopupFullScreenPopupContent.setOnClickListener { this.chatId?.let { onPopupClickListener.invoke(it) } }
        val marketing = item.marketing
        // The handlers are set again on every onShow, so they always use the item currently shown.
        binding.chPopupFullScreenPopupContent.setOnContentItemClickListener {
            when (it) {
                is FullScreenPopupContentView.ContentItem.Media -> {
                    chatId?.let { id -> onPopupClickListener.invoke(id) }
                }
                is FullScreenPopupContentView.ContentItem.Volume -> {
                    // A volume tap only records a click without a link, and the popup stays open.
                    MarketingAction.sendClickEvent(marketing, null, this.chatId)
                }
                is FullScreenPopupContentView.ContentItem.Link -> {
                    MarketingAction.sendClickEvent(marketing, it.link, this.chatId)
                    // A link tap records the click with its URL and then closes the popup.
                    UserAction.closePopUp()
                }
                is FullScreenPopupContentView.ContentItem.ActionButton -> {
                    // If the chat id, marketing or message id is missing, the tap is dropped
                    // without a callback or event.
                    onActionButtonClickListener.invoke(
                        chatId ?: return@setOnContentItemClickListener,
                        item.marketing ?: return@setOnContentItemClickListener,
                        item.messageId ?: return@setOnContentItemClickListener,
                        it.action
                    )
                }
            }
        }
    }

    // Media content (previewable files or a web page preview) needs the dark close button
    private fun MessageContentItem.getCloseButtonColor(): CancelButton.Type {
        // For example, an item with one previewable file gets Dark, and an item with no files and
        // no preview URL gets Light.
        return if (this.files?.any { it.isPreviewable } == true || this.webPage?.previewUrl != null) {
            CancelButton.Type.Dark
        } else {
            CancelButton.Type.Light
        }
    }

    override fun onHide() {
        binding.chPopupFullScreenPopupContent.reset()
    }

    override fun onShow(item: MessageContentItem) {
        binding.chPopupFullScreenPopupContent.item = item
        binding.chImageFullScreenPopupClose.setType(item.getCloseButtonColor())
        setupClickListeners(item)
        // The view event uses the current chat id, which may be null.
        MarketingAction.sendViewEvent(item.marketing, chatId)
    }

    override fun setOnPopupClickListener(listener: (String) -> Unit) {
        this.onPopupClickListener = listener
    }

    override fun setOnActionButtonClickListener(listener: (String, Marketing, String, Action) -> Unit) {
        this.onActionButtonClickListener = listener
    }

    override fun setOnPopupCloseButtonClickListener(listener: (String, AlertLevel?) -> Unit) {
        // The alert level is read when the button is tapped, not when this listener is set.
        binding.chButtonPopupClose.setOnClickListener { this.chatId?.let { listener.invoke(it, this.alertLevel) } }
    }
}
