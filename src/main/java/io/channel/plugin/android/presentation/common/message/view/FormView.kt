/*
 * Shows a form as a card bubble. The title is the first input's label, and the description gives
 * either a single-question string or a question count. An optional badge shows either an unread
 * marker or an alert count. The card's background and icon tint come from ColorSelector. That
 * binding is registered in onAttachedToWindow and is tied to this view through
 * BindAction.BIND_COLOR.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewBubbleFormBinding
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.entity.Form
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.selector.ColorSelector

class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : BaseView<ChViewBubbleFormBinding>(context, attrs, defStyleAttrs) {

    override fun initBinding(): ChViewBubbleFormBinding {
        return ChViewBubbleFormBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    override fun getBindingLifecycle(): BindingLifecycle = BindingLifecycle.VIEW

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens on every attach. The callback applies the text colour as the icon
        // tint and the back colour as the card background.
        ColorSelector.bindFormSubmitButtonColorSet(context) { colorSet ->
            binding.chImageBubbleForm.setTint(colorSet.textColor)
            binding.chCardBubbleForm.setCardBackgroundColor(colorSet.backColor)
        }.bind(this, BindAction.BIND_COLOR)
    }

    fun setItem(form: Form, badgeItem: BadgeItem?) {
        // A form with no inputs gets a null title.
        binding.chTextBubbleFormTitle.text = form.inputs.getOrNull(0)?.label
        // A count of 3 produces the count string formatted with 3, while forms with 0 or 1 inputs
        // get the singular question string.
        binding.chTextBubbleFormDescription.text =
            if (form.inputs.size > 1) {
                "ch.popup.question_count".translate(context)
                    .format(form.inputs.size)
            } else {
                "ch.popup.question".translate(context)
            }

        when {
            // The badge container is shown for any badge and hidden for null. The when below then
            // decides which child is visible inside it.
            badgeItem != null -> {
                binding.chLayoutBubbleFormBadge.visibility = View.VISIBLE
            }
            else -> {
                binding.chLayoutBubbleFormBadge.visibility = View.GONE
            }
        }

        when (badgeItem) {
            is BadgeItem.Alert -> {
                binding.chBadgeBubbleFormUnread.visibility = View.GONE
                binding.chBadgeBubbleFormAlert.visibility = View.VISIBLE
                // Only the alert variant carries a number, formatted through Utils.getCount; the
                // unread variant shows a plain marker.
                binding.chBadgeBubbleFormAlert.text = Utils.getCount(badgeItem.alert, true)
            }
            is BadgeItem.Unread -> {
                binding.chBadgeBubbleFormUnread.visibility = View.VISIBLE
                binding.chBadgeBubbleFormAlert.visibility = View.GONE
            }
            null -> {
                binding.chBadgeBubbleFormUnread.visibility = View.GONE
                binding.chBadgeBubbleFormAlert.visibility = View.GONE
            }
        }
    }
}
