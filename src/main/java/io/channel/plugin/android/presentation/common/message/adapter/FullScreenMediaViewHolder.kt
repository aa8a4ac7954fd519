/*
 * Holds one full-screen media item. The inflated binding's root view does the rendering: on each
 * bind it receives the message id, the media, the activation and volume flags and the click
 * callback, and it is reset when RecyclerView recycles the holder. newInstance inflates the view
 * without attaching it to the parent, as RecyclerView requires.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dordavel.channel.plugin.android.databinding.ChHolderFullScreenMediaBinding
import com.dordavel.channel.plugin.android.model.entity.Previewable

import io.channel.plugin.android.base.view.BaseViewHolder

internal class FullScreenMediaViewHolder(
    itemView: ChHolderFullScreenMediaBinding,
    private val listener: () -> Unit
) : BaseViewHolder<ChHolderFullScreenMediaBinding>(itemView) {

    fun bind(messageId: String?, previewableMedia: Previewable, activated: Boolean, volumeOn: Boolean) {
        binding.root.bind(messageId, previewableMedia, activated, volumeOn, listener)
    }

    override fun onRecycled() {
        binding.root.reset()
    }

    companion object {
        fun newInstance(parent: ViewGroup, clickListener: () -> Unit): FullScreenMediaViewHolder {
            return FullScreenMediaViewHolder(
                ChHolderFullScreenMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
        }
    }
}
