/*
 * Shows one product unit per HomeSectionDataItem and, on a tap, logs a click event and opens the
 * item's deep link. Each holder stores the item from its last bind, and its click listener,
 * attached once in init, reads that stored item. exhibitionTitle and exhibitionId belong to the
 * whole adapter and are read only when a tap happens, so the owner must set them before taps are
 * logged.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate07UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate07Adapter(
    requestManager: RequestManager
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    /**
     * Shared by every holder and sent unchanged in the click event, so null stays null.
     */
    var exhibitionTitle: String? = null
    /**
     * Sent as text, so if it is never set it is logged as "0".
     */
    var exhibitionId: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding = ItemHomeTemplate07UnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemHolder(
        override val binding: ItemHomeTemplate07UnitBinding
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        /**
         * Null until the first bind, so a tap before that does nothing.
         */
        private var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                val item = item ?: return@setSafeOnClickListener

                // item_index is 1-based, so the third row logs "3", and a holder that has left the
                // adapter (position -1) logs "0". under_retail is "T" only when the badge exists
                // and its flag equals 1, while a null badge or any other value gives "F".
                val properties = hashMapOf(
                    "exhibition_title" to exhibitionTitle,
                    "exhibition_id" to exhibitionId.toString(),
                    "item_index" to (bindingAdapterPosition + 1).toString(),
                    "item_brand" to item.brandName,
                    "item_id" to item.id.toString(),
                    "item_name" to item.itemName,
                    "under_retail" to if (item.badge?.isUnderRetailBadge == 1) "T" else "F"
                )

                TrackingManager(binding.root.context).logEventWithParams(
                    "CLICK_Home_exhibition_3",
                    properties
                )

                // Navigation runs after the event is logged, so the event is recorded first.
                DeepLinkManager.handleDeepLink(binding.root.context, item.deepLink, null)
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
            // Comparing whole items makes DiffUtil treat a changed item as one removal plus one
            // insertion, not as one item updated in place.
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
