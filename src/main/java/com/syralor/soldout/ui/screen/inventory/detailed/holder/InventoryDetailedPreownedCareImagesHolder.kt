/*
 * Binds the pre-owned care images row, which holds two image lists. Setup and binding are
 * delegated to InventoryDetailedPreownedCareImagesHolderImplement: initList attaches the list
 * adapters once at construction, and bind feeds them the item's care image entries.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImagesBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedCareImagesData

class InventoryDetailedPreownedCareImagesHolder(
        override val binding: ItemInventoryDetailedPreownedCareImagesBinding,
        clickListener: InventoryDetailedAdapter.ItemClickListener,
        requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager), InventoryDetailedPreownedCareImagesHolderImplement {

    init {
        // Runs once per holder, so the adapters survive recycling and each bind only submits new
        // lists.
        initList(binding)
    }

    /**
     * The safe cast skips an item of any other type, so the row keeps whatever it showed before.
     */
    override fun bind(item: InventoryDetailedData) {
        (item as? InventoryDetailedPreownedCareImagesData)?.let {
            super.bind(it)
            bindImages(binding, it.careImages)
        }
    }

    override val detailBinding: ViewDataBinding get() = binding
}
