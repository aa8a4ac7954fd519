/*
 * Binds a penalty row of the pre-inventory detail list; apart from the type cast, all binding is
 * left to the shared base holder's bind.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedPenaltyBinding
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPenaltyData

class PreInventoryDetailedPenaltyHolder(
    override val binding: ItemPreInventoryDetailedPenaltyBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager,
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    override fun bind(item: PreInventoryDetailedData) {
        // A hard cast, so any other data subtype routed to this holder throws.
        val penaltyItem = item as PreInventoryDetailedPenaltyData
        super.bind(penaltyItem)
    }

}
