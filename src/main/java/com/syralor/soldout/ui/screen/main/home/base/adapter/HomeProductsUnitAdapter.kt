/*
 * Shows home product rows of HomeSectionDataItemListItem, each inflated from
 * ItemHomeProductsUnitProductBinding. The holder keeps the item it was last bound to. Its click
 * listener, set once in init, reads that item when tapped. A tap makes three calls in order: a
 * tracking event with the row's data, HomeClickEvents.listItemClick, then the item's deep link.
 * Two area names are used: the mutable areaName field feeds the tracking map, while
 * areaNameSupplier is asked afresh for the click event.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.syralor.soldout.databinding.ItemHomeProductsUnitProductBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class HomeProductsUnitAdapter(
    private val screenName: String,
    private val areaNameSupplier: () -> String,
) : BaseRecyclerAdapter<HomeSectionDataItemListItem>(DiffCallback()) {
    /**
     * Read at tap time, so a change also applies to rows already shown. It stays null, and is sent
     * as null, until a caller sets it.
     */
    var areaName: String? = null

    inner class HomeProductsUnitProductHolder(override val binding: ItemHomeProductsUnitProductBinding) : BaseViewHolder<HomeSectionDataItemListItem>(binding) {
        init {
            binding.root.setSafeOnClickListener {
                // item stays null until bind runs, so a tap before that does nothing.
                item?.let {
                    val amplitudeMap = HashMap<String, String?>()
                    // Position is zero-based, so the third row is sent as "3".
                    amplitudeMap["item_index"] = (bindingAdapterPosition + 1).toString()
                    amplitudeMap["item_brand"] = it.brandName
                    amplitudeMap["item_id"] = it.id.toString()
                    amplitudeMap["item_name"] = it.itemName
                    amplitudeMap["area_name"] = areaName
                    TrackingManager(binding.root.context).logEventWithParams("CLICK_Home_new_sale", amplitudeMap)
                    HomeClickEvents.listItemClick(screenName, areaNameSupplier(), it)
                    DeepLinkManager.handleDeepLink(context, it.deepLink, null)
                }
            }
        }

        override fun bind(item: HomeSectionDataItemListItem) {
            this.item = item
            super.bind(item)
        }

        /**
         * Declared after init, but the listener reads it only on a tap, after construction has set
         * it.
         */
        private var item: HomeSectionDataItemListItem? = null
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItemListItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItemListItem> {
        val binding = ItemHomeProductsUnitProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeProductsUnitProductHolder(binding)
    }
}
