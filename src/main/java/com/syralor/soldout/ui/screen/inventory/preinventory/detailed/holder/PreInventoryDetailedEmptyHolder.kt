/*
 * Holder for the empty-state layout of the pre-inventory detail list. It adds no bind logic of its
 * own.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData

/**
 * With no override, binding an item runs only the bind inherited from BaseViewHolder.
 */
class PreInventoryDetailedEmptyHolder(
    override val binding: LayoutCommonEmptyBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager)
