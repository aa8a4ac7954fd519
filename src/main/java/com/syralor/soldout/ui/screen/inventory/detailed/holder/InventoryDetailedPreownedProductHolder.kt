/*
 * Binds the pre-owned product row by delegating to InventoryDetailedProductInfoHolderImplement.
 * setupList runs once at construction, and bindPreownedProduct runs with the item's product on
 * each bind.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedProductData

class InventoryDetailedPreownedProductHolder(
        override val binding: ItemInventoryDetailedPreownedProductBinding,
        clickListener: InventoryDetailedAdapter.ItemClickListener,
        requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager), InventoryDetailedProductInfoHolderImplement {

    init {
        // Called from init, so this per-holder setup happens once and not on every rebind.
        setupList(binding)
    }

    /**
     * The safe cast skips items of any other type, leaving the row's previous content in place.
     */
    override fun bind(item: InventoryDetailedData) {
        (item as? InventoryDetailedPreownedProductData)?.let {
            super.bind(it)
            bindPreownedProduct(binding, it.product)
        }
    }

    override val detailBinding: ViewDataBinding get() = binding
}
