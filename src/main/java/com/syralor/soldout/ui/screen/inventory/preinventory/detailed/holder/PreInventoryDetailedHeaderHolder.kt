/*
 * Binds the header row of the pre-inventory detail list and adds nothing beyond the inherited
 * bind.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedHeaderBinding
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedHeaderData

class PreInventoryDetailedHeaderHolder(
    override val binding: ItemPreInventoryDetailedHeaderBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    override fun bind(item: PreInventoryDetailedData) {
        // A non-header item throws ClassCastException here. Otherwise the base bind receives the
        // item unchanged.
        super.bind(item as PreInventoryDetailedHeaderData)
    }
}
