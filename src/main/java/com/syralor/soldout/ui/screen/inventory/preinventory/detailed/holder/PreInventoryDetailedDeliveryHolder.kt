/*
 * Binds a delivery row: bind stores the delivery URL, and a tap on the title hands that URL to
 * onLinkClick.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedDeliveryBinding
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedDeliveryData
import com.syralor.soldout.utils.setSafeOnClickListener

class PreInventoryDetailedDeliveryHolder(
    override val binding: ItemPreInventoryDetailedDeliveryBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    /**
     * Replaced on every bind. It is null when the item has no deliveryInfo or no URL, and the
     * click still passes that null on.
     */
    private var deliveryText: String? = null

    init {
        // Registered once, and it reads deliveryText at click time, so it uses the item bound
        // last.
        binding.deliveryLayout.titleView.setSafeOnClickListener {
            clickListener.onLinkClick(deliveryText)
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        val bindItem = item as PreInventoryDetailedDeliveryData

        super.bind(bindItem)

        deliveryText = bindItem.deliveryInfo?.deliveryUrl
    }
}
