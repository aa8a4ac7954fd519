/*
 * A home-screen card that shows the welcome message, a new-chat button and, while operating, the
 * manager working-state line. Taps on the message area and on the button both go to the single
 * onNewChatClick callback. On attach to a window it subscribes to the welcome message and to the
 * operation state. Each operation-state update dims or restores the message, updates the button
 * and rebuilds the working state.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewWelcomeChatCardBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem
import io.channel.plugin.android.selector.bindOperationState
import io.channel.plugin.android.selector.bindWelcomeMessage
import io.channel.plugin.android.view.button.NewChatButton

internal class WelcomeChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewWelcomeChatCardBinding>(context, attrs, defStyle) {

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Set by the owner. While it is null, taps on the card do nothing.
     */
    var onNewChatClick: (() -> Unit)? = null

    init {
        binding.chLayoutWelcomeCardMessage.setOnClickListener {
            onNewChatClick?.invoke()
        }
        binding.chButtonWelcomeCardNewChat.setOnClickListener {
            onNewChatClick?.invoke()
        }
    }

    override fun initBinding(): ChViewWelcomeChatCardBinding {
        return ChViewWelcomeChatCardBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips both subscriptions in the layout editor preview.
        if (isInEditMode) return
        bindWelcomeMessage { item: WelcomeMessageContentItem? ->
            when (item) {
                // A null item leaves the previously shown message in place.
                null -> return@bindWelcomeMessage
                else -> binding.chViewWelcomeChat.setItem(item)
            }
        }.bind(this)

        bindOperationState { preset, feature, expectedResponseDelay, _, isOperating, nextOperationTimeMillis, operators ->
            binding.chViewWelcomeChat.setChatItemContentAlpha(isOperating.ifTrue(1f, 0.4f))
            binding.chButtonWelcomeCardNewChat.setState(NewChatButton.State.create(isOperating, nextOperationTimeMillis))

            when (isOperating) {
                true -> {
                    binding.chViewWelcomeChatManagerWorkingState.visibility = View.VISIBLE
                    // create receives preset as isOperator and feature as isOperating, so its
                    // branch follows feature rather than the isOperating that made this view
                    // visible. With awayOption fixed to ACTIVE, a false feature and a null next
                    // time yield AwayActive. An empty operators list leads create to IconType.
                    binding.chViewWelcomeChatManagerWorkingState.setState(
                        ManagerWorkingStateView.State.create(
                            isOperator = preset, isOperating = feature,
                            expectedResponseDelay = expectedResponseDelay, awayOption = AwayOption.ACTIVE,
                            nextOperatingAt = nextOperationTimeMillis, operator = operators.takeIf { it.isNotEmpty() } ?: emptyList()
                        )
                    )
                }
                false -> binding.chViewWelcomeChatManagerWorkingState.visibility = View.GONE
            }
        }.bind(this)
    }
}
