/*
 * Shows notice rows in a RecyclerView and opens each row's link through DeepLinkManager when it is
 * tapped. Each holder inflates its own ItemNoticeBinding, and rows are bound by position from the
 * base adapter's list. A holder keeps the item it last bound, so the click listener is set once in
 * init yet always acts on the row shown now.
 */
package com.syralor.soldout.ui.screen.notice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemNoticeBinding
import com.syralor.soldout.domain.model.common.NoticeListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class NoticeAdapter : BaseRecyclerAdapter<NoticeListItem>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<NoticeListItem>() {
        override fun areItemsTheSame(oldItem: NoticeListItem, newItem: NoticeListItem): Boolean {
            // Rows with the same id count as the same row, so DiffUtil can move or update them
            // instead of removing and inserting.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NoticeListItem, newItem: NoticeListItem): Boolean {
            // Any difference found by equals makes DiffUtil rebind the row.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NoticeListItem> {
        val binding = ItemNoticeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NoticeItemHolder(binding)
    }

    inner class NoticeItemHolder(override val binding: ItemNoticeBinding) :
        BaseViewHolder<NoticeListItem>(binding) {

        init {
            // Opens the notice's deep link when the item is tapped
            binding.root.setSafeOnClickListener {
                // This is null until the first bind, so a tap before then does nothing. The item
                // is read at tap time because holders are reused across positions.
                boundItem?.let {
                    DeepLinkManager.handleDeepLink(
                        context = binding.root.context,
                        target = it.link,
                        null,
                    )
                }
            }
        }

        private var boundItem: NoticeListItem? = null

        override fun bind(item: NoticeListItem) {
            super.bind(item)
            // Keeps the latest item so the listener set in init opens the current row's link.
            boundItem = item
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder<NoticeListItem>, position: Int) {
        holder.bind(list[position])
    }
}
