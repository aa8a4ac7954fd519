/*
 * Shows a block in place of the chat input, with a different set of child views visible for each
 * State passed to setState. The layout is inflated into this view by initBinding, and init wires
 * its two buttons to forward clicks to chatInputBlockActionListener. The view makes no decisions
 * itself: the caller picks the state, and the listener handles the actions.
 */
package io.channel.plugin.android.feature.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatInputBlockActionListener
import com.dordavel.channel.plugin.android.databinding.ChPluginChatInputBlockBinding
import com.dordavel.channel.plugin.android.enumerate.Transition

import io.channel.plugin.android.base.view.BaseView

internal class ChatInputBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseView<ChPluginChatInputBlockBinding>(context, attrs) {

    /**
     * Each state maps to the children it shows in setState. Blocked shows the blocked text,
     * SupportBotShown shows the support-bot layout, Closed shows the closed text, and Restartable
     * shows the closed text plus the start-new-chat button.
     */
    enum class State {
        Blocked, // 앱 차단
        Closed, // 완전 상담 종료
        SupportBotShown, // 지원봇 표시 중
        Restartable, // 상담 재개 가능
    }

    /**
     * Clicks made before this is set are dropped, because each call goes through a safe call.
     */
    var chatInputBlockActionListener: ChatInputBlockActionListener? = null

    override fun initBinding(): ChPluginChatInputBlockBinding =
        ChPluginChatInputBlockBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        binding.run {
            chButtonChatInputBlockStartNewChat.setOnClickListener { onStartNewChatClick() }
            chButtonChatInputBlockMarketingSupportBot.setOnClickListener {
                onMarketingSupportBotClick()
            }
        }
    }

    private fun onStartNewChatClick() {
        // Passes a fixed first argument and Transition.NONE. Nothing happens if no listener is
        // set.
        chatInputBlockActionListener?.startNewChat(
            22,
            Transition.NONE,
        )
    }

    private fun onMarketingSupportBotClick() {
        chatInputBlockActionListener?.startMarketingSupportBot()
    }

    /**
     * Each of the four `when` blocks sets one child to VISIBLE or GONE, so every call fully
     * replaces the previous state. For example, Restartable gives blocked text GONE, support-bot
     * layout GONE, closed text VISIBLE and start button VISIBLE.
     */
    fun setState(state: ChatInputBlockView.State) {
        binding.run {
            when (state) {
                State.Blocked -> chTextChatInputBlockBlocked.visibility = View.VISIBLE
                else -> chTextChatInputBlockBlocked.visibility = View.GONE
            }

            when (state) {
                State.SupportBotShown -> {
                    chLayoutChatInputBlockMarketingSupportBot.visibility = View.VISIBLE
                }

                else -> {
                    chLayoutChatInputBlockMarketingSupportBot.visibility = View.GONE
                }
            }

            when (state) {
                State.Closed,
                State.Restartable,
                -> {
                    chTextChatInputBlockClosed.visibility = View.VISIBLE
                }

                else -> {
                    chTextChatInputBlockClosed.visibility = View.GONE
                }
            }

            when (state) {
                State.Restartable -> {
                    chButtonChatInputBlockStartNewChat.visibility = View.VISIBLE
                }

                else -> {
                    chButtonChatInputBlockStartNewChat.visibility = View.GONE
                }
            }
        }
    }
}
