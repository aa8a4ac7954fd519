/*
 * Shows a pre-owned item's care images in the pre-inventory detail list, reusing the inventory
 * detail screen's image helpers through an interface. initList prepares the list once in init.
 * Each bind hands the item's images to bindImages.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImagesBinding
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedPreownedCareImagesHolderImplement
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPreownedCareImagesData

class PreInventoryDetailedPreownedCareImagesHolder(
    override val binding: ItemInventoryDetailedPreownedCareImagesBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager,
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(
    binding,
    clickListener,
    requestManager,
),
    InventoryDetailedPreownedCareImagesHolderImplement {

    init {
        initList(binding)
    }

    override fun bind(item: PreInventoryDetailedData) {
        // A safe cast: a mismatched item returns before the base bind, so the row keeps whatever
        // it showed before.
        val itemData = item as? PreInventoryDetailedPreownedCareImagesData ?: return
        super.bind(itemData)
        // careImages is passed exactly as stored, so null handling rests with bindImages.
        bindImages(binding, itemData.careImages)
    }

}
