/*
 * Shows popup messages inside one frame layout, either as a bubble or as a full-screen view. Each
 * view kind is created on first use, wired to the click listener, added as a child and reused
 * afterward; showing one kind hides the other. A new appearance drops both views so later shows
 * build fresh ones. setListener must run before the first show, since building a view reads the
 * listener.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.util.AlarmCenter
import com.dordavel.channel.plugin.android.view.listener.OnPopupClickListener

import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.model.etc.PopupMessage
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.view.base.ChFrameLayout

import kotlin.jvm.JvmOverloads

internal class PopupContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChFrameLayout(context, attrs, defStyleAttr) {

    sealed class Type {
        object Full: Type()
        data class Bubble(val bubbleOption: BubbleOption): Type()
    }

    /**
     * Reading this before setListener throws UninitializedPropertyAccessException. The bound
     * references below capture the listener current when a view is built, so a later setListener
     * does not reach views that already exist.
     */
    private lateinit var listener: OnPopupClickListener
    private var bubblePopupView: BubblePopupView? = null
    private var fullScreenPopupView: FullScreenPopupView? = null
    private var latestAppearance: Appearance? = null

    fun setListener(listener: OnPopupClickListener) {
        this.listener = listener
    }

    fun showPopup(
        popupMessage: PopupMessage,
        type: Type
    ) {
        // The alarm rings only when the saved preference allows it and the message itself asks for
        // it.
        if (PrefSupervisor.isEnabledPopupAlarm(context) && popupMessage.shouldRingAlarm) {
            AlarmCenter.alarm(context, 3000L)
        }
        when (type) {
            is Type.Bubble -> showBubblePopup(popupMessage.item, type.bubbleOption)
            Type.Full -> showFullScreenPopup(popupMessage.item)
        }
    }

    private fun showBubblePopup(
        item: MessageContentItem,
        option: BubbleOption
    ) {
        fullScreenPopupView?.hide()
        // The existing bubble is reused; only a new one is wired and added at full width with
        // wrapped height. The outer apply runs on every call, so the item and the position from
        // the option are refreshed each time.
        bubblePopupView = (bubblePopupView ?: BubblePopupView(context).apply {
            setOnPopupClickListener(listener::onPopupClick)
            setOnActionButtonClickListener(listener::onActionButtonClick)
            setOnPopupCloseButtonClickListener(this@PopupContainerView::closePopup)
            this@PopupContainerView.addView(
                this,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }).apply {
            show(item)
            setPopupPosition(option)
        }
    }

    private fun showFullScreenPopup(
        item: MessageContentItem
    ) {
        bubblePopupView?.hide()
        fullScreenPopupView = (fullScreenPopupView ?: FullScreenPopupView(context).apply {
            setOnPopupClickListener(listener::onPopupClick)
            setOnActionButtonClickListener(listener::onActionButtonClick)
            setOnPopupCloseButtonClickListener(this@PopupContainerView::closePopup)
            this@PopupContainerView.addView(this)
        }).apply {
            show(item)
        }
    }

    fun hidePopup() {
        bubblePopupView?.hide()
        fullScreenPopupView?.hide()
    }

    /**
     * Equality uses equals, so an equal appearance keeps the current views. On a change, removing
     * the children and clearing both fields makes the next show build new views.
     */
    fun updatePopupViewsByAppearance(appearance: Appearance) {
        if (latestAppearance != appearance) {
            latestAppearance = appearance

            removeAllViews()
            bubblePopupView = null
            fullScreenPopupView = null
        }
    }

    private fun closePopup(
        chatId: String,
        alertLevel: AlertLevel?
    ) {
        PopupStore.get().popupMessage.set(null)
        UserAction.closePopUp()
        // This is an identity check: the chat is marked read for every level except Alert,
        // including a null level.
        if (alertLevel !== AlertLevel.Alert)
            Api.read2(chatId).call()

        // Both views are hidden, whichever one raised the close.
        hidePopup()
    }
}
