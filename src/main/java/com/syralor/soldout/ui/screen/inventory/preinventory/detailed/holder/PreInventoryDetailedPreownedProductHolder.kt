/*
 * Shows a pre-owned item's product details in the pre-inventory detail list through the shared
 * inventory product-info helper interface. setupList prepares the views once in init. Each bind
 * checks the item type, runs the base bind, then passes the product to bindPreownedProduct.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductBinding
import com.syralor.soldout.ui.screen.inventory.detailed.holder.InventoryDetailedProductInfoHolderImplement
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPreownedProductData

class PreInventoryDetailedPreownedProductHolder(
    override val binding: ItemInventoryDetailedPreownedProductBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager,
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(
    binding,
    clickListener,
    requestManager,
),
    InventoryDetailedProductInfoHolderImplement {

    init {
        setupList(binding)
    }

    override fun bind(item: PreInventoryDetailedData) {
        // A mismatched item makes bind return before the base bind, so nothing on the row changes.
        val itemData = item as? PreInventoryDetailedPreownedProductData ?: return
        super.bind(itemData)
        bindPreownedProduct(binding, itemData.product)
    }

}
