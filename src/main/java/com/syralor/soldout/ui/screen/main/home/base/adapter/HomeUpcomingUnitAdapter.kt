/*
 * Recycler adapter for rows of HomeSectionDataItemListItem. Each holder inflates the item layout
 * and keeps the last bound item. On an image tap it logs a tracking event, reports the click with
 * the adapter's section name and current title, then opens the item's deep link. Holders are inner
 * classes so the click handler can read the adapter's sectionName and titleProvider.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemHomeUpcomingUnitProductBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeUpcomingUnitAdapter(val sectionName:String, val titleProvider:()-> String):BaseRecyclerAdapter<HomeSectionDataItemListItem>(DiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeSectionDataItemListItem> {
        return ItemHolder(
            ItemHomeUpcomingUnitProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    inner class ItemHolder(override val binding: ItemHomeUpcomingUnitProductBinding) : BaseViewHolder<HomeSectionDataItemListItem>(binding){
        /**
         * Null until the first bind, and the click handler runs only inside item?.let, so a tap
         * before any bind does nothing.
         */
        private var item:HomeSectionDataItemListItem? = null
        init {
            // Set once per holder rather than on each bind; the handler reads item at tap time, so
            // a recycled holder reports its current row.
            binding.imageView.setSafeOnClickListener {
                item?.let {
                    // bindingAdapterPosition is zero-based, so the first row logs item_index "1".
                    TrackingManager(binding.root.context).logEventWithParams("CLICK_Home_to_be_release", hashMapOf("item_index" to "${bindingAdapterPosition+1}",
                        "item_brand" to it.brandName,"item_id" to "${it.id}",
                        "item_name" to it.itemName))
                    // titleProvider is called at tap time, so the title reported is the one it
                    // returns at that moment.
                    HomeClickEvents.listItemClick(sectionName, titleProvider(), it)
                    DeepLinkManager.handleDeepLink(binding.root.context, it.deepLink, null)
                }
            }
        }

        override fun bind(data: HomeSectionDataItemListItem) {
            super.bind(data)
            item = data
        }
    }
}
