/*
 * Renders a bubble popup for a message item and sends its taps onward. onShow shows or hides the
 * contents card and the form section separately, based on what the item carries, and wires link
 * and action-button taps. Root and close-button taps read chatId and alertLevel from the base
 * class at tap time, so they report the last shown item and do nothing once hide has cleared
 * chatId. setPopupPosition anchors the view to the top or bottom of a FrameLayout parent and
 * places the gradient strip on the opposite side.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushBubbleBinding
import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.model.rest.Marketing
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.enumerate.BubblePosition
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.hasNoPopUpContents

class BubblePopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BasePopupView<ChPluginViewPushBubbleBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChPluginViewPushBubbleBinding {
        return ChPluginViewPushBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onShow(item: MessageContentItem) = with(binding) {
        // The form section below is decided on its own, so an item with no popup contents but with
        // a form still shows the form.
        if (item.hasNoPopUpContents) {
            chCardBubblePopupContents.visibility = View.GONE
        } else {
            chCardBubblePopupContents.visibility = View.VISIBLE
            chViewBubblePopup.setItem(item)
            chViewBubblePopup.setOnLinkClickListener { url ->
                MarketingAction.sendClickEvent(item.marketing, url, chatId)
                // The popup is closed only after the click event has been sent.
                UserAction.closePopUp()
            }
            chViewBubblePopup.setOnActionButtonClickListener { action ->
                val chatId = chatId ?: return@setOnActionButtonClickListener
                val messageId = item.messageId ?: return@setOnActionButtonClickListener
                val marketing = item.marketing ?: return@setOnActionButtonClickListener
                // The field is read at tap time, so a listener set after onShow still receives the
                // tap.
                actionButtonClickListener(chatId, marketing, messageId, action)
            }
        }

        val form = item.form
        if (form == null) {
            chLayoutBubblePopupForm.visibility = View.GONE
        } else {
            chLayoutBubblePopupForm.visibility = View.VISIBLE
            chFormBubblePopup.setItem(form = form, context = null)
        }
    }

    override fun onHide() {
        // Nothing to do
    }

    override fun setOnPopupClickListener(listener: (chatId: String) -> Unit) {
        // After hide, chatId is null and the tap calls nothing.
        binding.chRootBubblePopup.setOnClickListener { chatId?.let(listener) }
    }

    override fun setOnPopupCloseButtonClickListener(listener: (chatId: String, level: AlertLevel?) -> Unit) {
        binding.chButtonPopUpClose.setOnClickListener { chatId?.let { listener(it, alertLevel) } }
    }

    /**
     * Defaults to a no-op, so action taps are dropped until setOnActionButtonClickListener has
     * been called.
     */
    private var actionButtonClickListener: (
        chatId: String,
        marketing: Marketing,
        messageId: String,
        action: Action
    ) -> Unit = { _, _, _, _ -> }

    override fun setOnActionButtonClickListener(listener: (
        chatId: String,
        marketing: Marketing,
        messageId: String,
        action: Action
    ) -> Unit) {
        this.actionButtonClickListener = listener
    }

    /**
     * Set Custom Popup Position
     */
    fun setPopupPosition(option: BubbleOption?) {
        // A null option falls back to BubbleOption's defaults for position and margin.
        val opt = option ?: BubbleOption()
        // If either this view or the inner container lacks FrameLayout params, the method returns
        // without changing anything.
        val layoutParams: FrameLayout.LayoutParams = layoutParams as? FrameLayout.LayoutParams
            ?: return
        val innerLayoutParams: FrameLayout.LayoutParams = binding.chLayoutBubblePopupContainer.layoutParams as? FrameLayout.LayoutParams
            ?: return

        // Preserve the initial horizontal margins
        val leftMargin = layoutParams.leftMargin
        // The horizontal margins come from the outer params but are applied to the inner
        // container.
        val rightMargin = layoutParams.rightMargin
        // For TOP with pixelsYMargin 16.7, the container gets a top margin of 16 (toInt truncates)
        // and 4dp of bottom padding. BOTTOM mirrors this: a bottom margin and 4dp of top padding.
        val gradientHeight = Utils.dpToPx(4f)
        when (opt.position) {
            BubblePosition.TOP -> {
                layoutParams.gravity = Gravity.TOP
                innerLayoutParams.setMargins(
                    leftMargin,
                    opt.pixelsYMargin.toInt(),
                    rightMargin,
                    0
                )
                binding.chLayoutBubblePopupContainer.setPadding(0, 0, 0, gradientHeight.toInt())
                binding.chLayoutPopupGradient.background = getThemedDrawable(resourceId = R.drawable.ch_plugin_background_popup_gradient_black_top_bottom)
            }
            BubblePosition.BOTTOM -> {
                layoutParams.gravity = Gravity.BOTTOM
                innerLayoutParams.setMargins(
                    leftMargin,
                    0,
                    rightMargin,
                    opt.pixelsYMargin.toInt()
                )
                binding.chLayoutBubblePopupContainer.setPadding(0, gradientHeight.toInt(), 0, 0)
                binding.chLayoutPopupGradient.background = getThemedDrawable(resourceId = R.drawable.ch_plugin_background_popup_gradient_black_bottom_top)
            }
        }

        // The params objects were changed in place, and assigning them back lets the view system
        // apply the new gravity and margins.
        this.layoutParams = layoutParams
        binding.chLayoutBubblePopupContainer.layoutParams = innerLayoutParams
    }
}
