/*
 * Shows one list that mixes a filter row, content rows and an empty-state row. The row type is
 * read from each data object's viewType. The adapter uses that value both to pick a holder and to
 * compare items. A tap on the filter row calls the onItemClick callback given by the caller. A tap
 * on a content row logs a tracking event and opens the row's deep link, and binding that row loads
 * its icon through the shared Glide request manager. A content holder keeps its ContentsItem in a
 * field, and its click listener reads that field when the tap happens.
 */
package com.syralor.soldout.ui.screen.contents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemContentsEmptyBinding
import com.syralor.soldout.databinding.ItemContentsFilterBinding
import com.syralor.soldout.databinding.ItemContentsListBinding
import com.syralor.soldout.domain.model.common.ContentsItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.contents.data.ContentsBaseData
import com.syralor.soldout.ui.screen.contents.data.ContentsEmptyData
import com.syralor.soldout.ui.screen.contents.data.ContentsFilterData
import com.syralor.soldout.ui.screen.contents.data.ContentsItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class ContentsItemsAdapter(
    private val requestManager: RequestManager,
    private val onItemClick: () -> Unit,
) : BaseRecyclerAdapter<ContentsBaseData>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<ContentsBaseData>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder<ContentsBaseData> {
        val inflater = LayoutInflater.from(group.context)
        // view type 1: filter, 2: content item, anything else: empty
        return when (viewType) {
            1 -> FilterHolder(ItemContentsFilterBinding.inflate(inflater, group, false))
            2 -> ItemHolder(ItemContentsListBinding.inflate(inflater, group, false))
            else -> EmptyHolder(ItemContentsEmptyBinding.inflate(inflater, group, false))
        }
    }

    /**
     * The value comes from the data itself, so a ContentsFilterData object must report 1 and a
     * ContentsItemData object must report 2. Any other value is routed to EmptyHolder, which
     * expects ContentsEmptyData.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    class DiffCallback : DiffUtil.ItemCallback<ContentsBaseData>() {
        private fun areDataSame(oldItem: ContentsBaseData, newItem: ContentsBaseData): Boolean {
            // Rows of different types are never equal. Checking this first means the casts below
            // only run on oldItem whose own viewType names its class.
            if (oldItem.viewType != newItem.viewType) return false

            return when (oldItem.viewType) {
                // The casts do not change which equals is called, since equals dispatches on the
                // runtime object. They throw ClassCastException if the data's viewType does not
                // match its class.
                1 -> (oldItem as ContentsFilterData) == newItem
                2 -> (oldItem as ContentsItemData) == newItem
                else -> oldItem == newItem
            }
        }

        /**
         * Identity and contents share one equality test. A changed content row is therefore
         * treated as a removal plus an insertion, not as a change.
         */
        override fun areItemsTheSame(oldItem: ContentsBaseData, newItem: ContentsBaseData): Boolean = areDataSame(oldItem, newItem)
        override fun areContentsTheSame(oldItem: ContentsBaseData, newItem: ContentsBaseData): Boolean = areDataSame(oldItem, newItem)
    }

    inner class EmptyHolder(override val binding: ItemContentsEmptyBinding) : BaseViewHolder<ContentsBaseData>(binding) {
        override fun bind(model: ContentsBaseData) {
            // The cast throws if an object whose viewType is neither 1 nor 2 is not
            // ContentsEmptyData.
            super.bind(model as ContentsEmptyData)
        }
    }

    inner class FilterHolder(override val binding: ItemContentsFilterBinding) : BaseViewHolder<ContentsBaseData>(binding) {
        init {
            // The whole filter row is one click target. The callback takes no arguments, so the
            // caller decides what the tap opens.
            binding.root.setSafeOnClickListener {
                onItemClick()
            }
        }

        override fun bind(model: ContentsBaseData) {
            super.bind(model as ContentsFilterData)
        }
    }

    inner class ItemHolder(override val binding: ItemContentsListBinding) : BaseViewHolder<ContentsBaseData>(binding) {
        var item: ContentsItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let {
                    val metadata = hashMapOf(
                        "content_category" to it.board_full_name,
                        "content_index" to bindingAdapterPosition.toString(),
                        "content_id" to it.id.toString(),
                        "content_name" to it.title,
                    )
                    TrackingManager(binding.root.context)
                        .logEventWithParams("CLICK_Content_list", metadata)

                    DeepLinkManager.handleDeepLink(binding.root.context, it.deep_link, null)
                }
            }
        }

        override fun bind(model: ContentsBaseData) {
            // The statement-form cast smart-casts model for the lines below, so model.data can be
            // read; it throws if the row is not content data.
            model as ContentsItemData
            super.bind(model)
            item = model.data
            // The placeholder shows while loading and stays if the load fails.
            requestManager.load(item?.image_path)
                .placeholder(R.drawable.img_goods_placeholder)
                .error(R.drawable.img_goods_placeholder)
                .into(binding.icon)
        }
    }
}
