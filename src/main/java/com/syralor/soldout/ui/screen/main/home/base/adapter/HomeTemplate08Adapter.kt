/*
 * Shows one content unit per HomeSectionDataItem and, on a tap, logs a content click and opens the
 * item's deep link. Each holder keeps the item from its last bind, and the click listener,
 * attached once in init, reads that stored item, so a tap acts on the row's current data. bind
 * does nothing beyond the base bind except storing the item.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeContentsUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate08Adapter(
    requestManager: RequestManager
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding = ItemHomeContentsUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTemplate08UnitHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HomeTemplate08UnitHolder(
        override val binding: ItemHomeContentsUnitBinding
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        /**
         * Null until bind runs, so taps before that are ignored.
         */
        private var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                val item = item ?: return@setSafeOnClickListener

                // Values may be null. content_index is 1-based from the holder's adapter position
                // and gives "0" once the holder has left the adapter.
                val properties = hashMapOf(
                    // Category and sub-category are joined when both are present
                    "content_category" to if (!item.categoryName.isNullOrEmpty()) {
                        if (!item.subTypes.isNullOrEmpty()){
                            "${item.categoryName} | ${item.subTypes}"
                        } else {
                            item.categoryName
                        }
                    } else if (!item.subTypes.isNullOrEmpty()) {
                        item.subTypes
                    } else {
                        null
                    },
                    "content_index" to (bindingAdapterPosition + 1).toString(),
                    "content_name" to item.subTitle
                )

                TrackingManager(binding.root.context).logEventWithParams(
                    "CLICK_Home_content_list",
                    properties
                )

                // Runs only after the event has been logged.
                DeepLinkManager.handleDeepLink(
                    context,
                    item.deepLink,
                    null
                )
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            this.item = item
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {

        override fun areItemsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            // DiffUtil calls areContentsTheSame only for pairs this check already matched. Because
            // both checks use the same equality, that second call always returns true.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
