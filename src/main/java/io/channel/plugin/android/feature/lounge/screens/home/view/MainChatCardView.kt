/*
 * Shows the main chat preview card, with a chat view, a tap-to-write button and two working-state
 * indicators. setItem stores the chat id and switches between the AI and the manager presentation.
 * The click handlers set up in init read that id, so taps do nothing until setItem has run. While
 * attached, the manager indicator follows the operation state delivered by bindOperationState.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.databinding.ChViewMainChatCardBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.bindOperationState

class MainChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewMainChatCardBinding>(
    context,
    attrs,
    defStyle
) {
    override fun getBindingLifecycle(): BindingLifecycle {
        return BindingLifecycle.VIEW
    }

    /**
     * Null until setItem is called; every click handler checks it before invoking a callback.
     */
    private var chatId: String? = null

    var onChatClick: (String) -> Unit = {}
    var onChatLongClick: (String) -> Unit = {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // The subscription starts on attach and is skipped in the layout editor. Two of the
            // callback's values are ignored, and the state is built with an empty list.
            bindOperationState { isOperating, isWorking, expectedResponseDelay, awayOption, _, time, _ ->
                binding.chViewMainChatManagerWorkingState.setState(
                    ManagerWorkingStateView.State.create(
                        isOperating,
                        isWorking,
                        expectedResponseDelay,
                        awayOption,
                        time,
                        emptyList()
                    )
                )
            }.bind(this)
        }
    }

    override fun initBinding(): ChViewMainChatCardBinding {
        return ChViewMainChatCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        binding.chViewMainChat.setOnClickListener {
            chatId?.let {
                onChatClick(it)
            }
        }

        binding.chViewMainChat.setOnLongClickListener {
            chatId?.let {
                onChatLongClick(it)
            }
            // Returning true consumes the long press even when chatId is null.
            true
        }

        // The input button opens the same chat as tapping the preview.
        binding.chButtonMessageInputView.setOnClickListener {
            chatId?.let {
                onChatClick(it)
            }
        }

        // The AI indicator always shows the fixed Alf state, so it is set once here rather than in
        // setItem.
        binding.chViewMainChatAlfWorkingState.setState(
            ManagerWorkingStateView.State.Alf
        )
    }

    fun setItem(item: ChatMessageContentItem) {
        chatId = item.chatId
        binding.chViewMainChat.setItem(item)
        // These two lines make exactly one of the two indicators visible for each item.
        binding.chViewMainChatManagerWorkingState.isVisible = !item.isAi
        binding.chViewMainChatAlfWorkingState.isVisible = item.isAi
        binding.chButtonMessageInputView.setButtonTextKey(
            if (item.isAi) "ch.alf.input_placeholder" else "ch.message_input.placeholder"
        )
    }
}
