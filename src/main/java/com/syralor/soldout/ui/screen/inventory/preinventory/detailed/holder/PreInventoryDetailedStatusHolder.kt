/*
 * Binds the status row of the pre-inventory detail list. It has no click handlers or views of its
 * own: bind only checks that the item is status data and passes it to the base holder.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedStatusBinding
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedStatusData

class PreInventoryDetailedStatusHolder(
    override val binding: ItemPreInventoryDetailedStatusBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    override val viewDataBinding: ViewDataBinding
        get() = binding

    override fun bind(item: PreInventoryDetailedData) {
        // The cast throws ClassCastException if the adapter routes any other data subtype to this
        // holder.
        val data = item as PreInventoryDetailedStatusData

        super.bind(data)
    }
}
