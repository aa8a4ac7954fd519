/*
 * Shows inquiry list rows in a RecyclerView and opens a row's deep link when it is tapped. Each
 * holder gets its own ItemInquiryListBinding. onBindViewHolder takes the item at that position
 * from the base class's items and passes it to the holder's bind. bind hands the item to the base
 * holder and also keeps it for the click listener. DiffCallback treats two items as the same, and
 * as unchanged, only when both id and status match.
 */
package com.syralor.soldout.ui.screen.inquiry.list.adapter

import com.syralor.soldout.R


import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemInquiryListBinding
import com.syralor.soldout.domain.model.common.InquiryListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class InquiryListAdapter(callback: DiffUtil.ItemCallback<InquiryListItem>) :
    BaseRecyclerAdapter<InquiryListItem>(callback) {

    class DiffCallback : DiffUtil.ItemCallback<InquiryListItem>() {
        override fun areItemsTheSame(oldItem: InquiryListItem, newItem: InquiryListItem): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: InquiryListItem, newItem: InquiryListItem): Boolean {
            return isSameItem(oldItem, newItem)
        }

        companion object {
            private fun isSameItem(oldItem: InquiryListItem, newItem: InquiryListItem): Boolean {
                // The same check serves both callbacks, so a status change alone makes DiffUtil
                // remove and insert the row instead of rebinding it. Changes to any other field,
                // such as the deep link, are not detected.
                return oldItem.id == newItem.id && oldItem.status == newItem.status
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<InquiryListItem> {
        val binding = ItemInquiryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InquiryItemHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<InquiryListItem>,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class InquiryItemHolder(
        override val binding: ItemInquiryListBinding
    ) : BaseViewHolder<InquiryListItem>(binding) {

        /**
         * Kept so the single listener set in init always acts on the item most recently bound to
         * this holder after it is recycled.
         */
        private var item: InquiryListItem? = null

        init {
            binding.root.setSafeOnClickListener {
                // The listener is attached in init, before any bind, so a tap on a holder that was
                // never bound does nothing.
                val item = this.item ?: return@setSafeOnClickListener
                DeepLinkManager.handleDeepLink(binding.root.context, item.deepLink, null)
            }
        }

        override fun bind(item: InquiryListItem) {
            super.bind(item)
            this.item = item
        }

    }
}
