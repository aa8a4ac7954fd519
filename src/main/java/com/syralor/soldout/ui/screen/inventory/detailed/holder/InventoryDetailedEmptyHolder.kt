/*
 * Holder for the shared empty layout. It adds no bind logic, so all binding behavior comes from
 * InventoryDetailedHolder, and it exposes its own binding as detailBinding.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData

class InventoryDetailedEmptyHolder(
    override val binding: LayoutCommonEmptyBinding,
    clickListener: InventoryDetailedAdapter.ItemClickListener,
    glideRequestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, glideRequestManager) {

    override val detailBinding: ViewDataBinding
        get() = binding
}
