/*
 * Provides the shared show and hide flow for popup views: each call sets visibility, records or
 * clears the item's chatId and alertLevel, then calls the subclass hook. Subclasses supply the
 * click-listener setters, and they can read the stored chatId and alertLevel when a tap happens.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewbinding.ViewBinding

import com.dordavel.channel.plugin.android.model.rest.Marketing

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem

abstract class BasePopupView<T: ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<T>(context, attrs, defStyleAttr) {

    var chatId: String? = null
    var alertLevel: AlertLevel? = null

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    abstract fun onShow(item: MessageContentItem)

    abstract fun onHide()

    abstract fun setOnPopupClickListener(listener: (chatId: String) -> Unit)

    abstract fun setOnPopupCloseButtonClickListener(listener: (chatId: String, level: AlertLevel?) -> Unit)

    abstract fun setOnActionButtonClickListener(listener: (
        chatId: String,
        marketing: Marketing,
        messageId: String,
        action: Action
    ) -> Unit)

    fun show(item: MessageContentItem) {
        visibility = View.VISIBLE
        // These are set before onShow, so the subclass hook and any listener fired afterwards see
        // the new item's values.
        chatId = item.chatId
        alertLevel = item.alertLevel
        onShow(item)
    }

    fun hide() {
        visibility = View.GONE
        // These are cleared before onHide runs, so a tap handler that reads chatId after hiding
        // finds null.
        chatId = null
        alertLevel = null
        onHide()
    }
}
