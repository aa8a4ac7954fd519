/*
 * Binds the header row of the inventory detail list. It adds no views or listeners of its own and
 * only narrows the item to InventoryDetailedHeaderData before handing it to the base bind.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedHeaderBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedHeaderData

class InventoryDetailedHeaderHolder(
        override val binding: ItemInventoryDetailedHeaderBinding,
        clickListener: InventoryDetailedAdapter.ItemClickListener,
        requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    override fun bind(item: InventoryDetailedData) {
        // Hard cast: if the adapter routes any other data type to this holder, it throws
        // ClassCastException instead of skipping the item.
        super.bind(item as InventoryDetailedHeaderData)
    }

    override val detailBinding: ViewDataBinding get() = binding
}
