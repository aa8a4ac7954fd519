/*
 * Feeds Previewable media to full-screen holders with diffing, and tracks the owning message id,
 * the single active position and one shared volume flag. Every bind passes these values down, so
 * changing them only takes the matching notify calls.
 */
package io.channel.plugin.android.presentation.common.message.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.WebPage

import io.channel.plugin.android.base.adapter.BaseListAdapter

internal class FullScreenPopupContentMediaListAdapter(private val clickListener: () -> Unit) :
    BaseListAdapter<Previewable, FullScreenMediaViewHolder>(FullScreenMediaDiffCallback()) {

    class FullScreenMediaDiffCallback : DiffUtil.ItemCallback<Previewable>() {
        /**
         * Items are matched by URL alone, so a size change on the same URL counts as a content
         * change and rebinds that item.
         */
        override fun areItemsTheSame(oldItem: Previewable, newItem: Previewable): Boolean {
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: Previewable, newItem: Previewable): Boolean {
            return oldItem.url == newItem.url &&
                oldItem.width == newItem.width &&
                oldItem.height == newItem.height
        }
    }

    private var messageId: String? = null
    private var activatedPosition = 0
    private var volumeOn = false

    override fun onBindViewHolder(holder: FullScreenMediaViewHolder, position: Int) {
        holder.bind(messageId, getItem(position), position == activatedPosition, volumeOn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenMediaViewHolder {
        return FullScreenMediaViewHolder.newInstance(parent, clickListener)
    }

    /**
     * The old and new positions are both refreshed, so one item deactivates and the other
     * activates. If the two are equal, the same item is notified twice.
     */
    fun changePosition(position: Int) {
        val originIndex = activatedPosition
        activatedPosition = position
        notifyItemChanged(originIndex)
        notifyItemChanged(activatedPosition)
    }

    fun changeVolume(volumeOn: Boolean) {
        this.volumeOn = volumeOn
        // Volume applies to every item, so the whole range rebinds.
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Puts the state back to its defaults and empties the list.
     */
    fun clear() {
        messageId = null
        activatedPosition = 0
        volumeOn = false
        submitList(null)
    }

    /**
     * Only clear resets activatedPosition, so a new list keeps whatever position was active
     * before.
     */
    fun setPreviewables(messageId: String?, list: List<Previewable>) {
        this.messageId = messageId
        submitList(list)
    }

    fun setWebPage(messageId: String, webPage: WebPage) {
        setPreviewables(messageId, listOf(webPage))
    }
}
