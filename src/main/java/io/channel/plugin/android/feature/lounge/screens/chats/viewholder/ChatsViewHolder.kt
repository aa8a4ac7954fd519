/*
 * Holds the row for one chat preview. bind stores the item's chat id and hands the item to the
 * chat view, while click handlers set once at creation send that stored id to the shared listener
 * on tap and on long press.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.databinding.ChHolderChatsBinding
import io.channel.plugin.android.base.view.BaseViewHolder
import io.channel.plugin.android.feature.lounge.screens.chats.listener.OnChatItemClickListener
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

internal class ChatsViewHolder(
    binding: ChHolderChatsBinding,
    private val onItemClickListener: OnChatItemClickListener
) : BaseViewHolder<ChHolderChatsBinding>(binding) {
    /**
     * Stays null until the first bind, so clicks before then do nothing; each later bind
     * overwrites it as the holder is recycled.
     */
    private var chatId: String? = null

    init {
        binding.root.setOnClickListener {
            chatId?.let { chatId -> onItemClickListener.onClick(chatId) }
        }

        binding.root.setOnLongClickListener {
            chatId?.let { chatId -> onItemClickListener.onLongClick(chatId) }
            // Returns true so the long press is consumed, even when no chat id is set.
            true
        }
    }

    fun bind(item: ChatMessageContentItem) {
        chatId = item.chatId
        binding.chViewChats.setItem(item)
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            onItemClickListener: OnChatItemClickListener
        ): ChatsViewHolder {
            return ChatsViewHolder(
                binding = ChHolderChatsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener = onItemClickListener
            )
        }
    }
}
