/*
 * Binds the condition list of a pre-owned item in the pre-inventory detail list. A nested
 * RecyclerView gets its condition adapter once in init. Each bind casts the item, runs the base
 * bind, then submits the item's conditions to that adapter.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemPreInventoryDetailedPreownedConditionBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPreownedConditionAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.adapter.PreInventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.PreInventoryDetailedPreownedConditionData

class PreInventoryDetailedPreownedConditionHolder(
    override val binding: ItemPreInventoryDetailedPreownedConditionBinding,
    clickListener: PreInventoryDetailedAdapter.ItemClickListener,
    requestManager: RequestManager,
) : PreInventoryDetailedBaseHolder<PreInventoryDetailedData>(binding, clickListener, requestManager) {

    init {
        binding.includedBinding.recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            // Created once per holder; bind reaches it again through the adapter property instead
            // of a stored field.
            adapter = HistoryDetailedPreownedConditionAdapter()
        }
    }

    override fun bind(item: PreInventoryDetailedData) {
        // A hard cast, so any other data subtype routed here throws.
        val conditionData = item as PreInventoryDetailedPreownedConditionData
        super.bind(conditionData)

        (binding.includedBinding.recyclerView.adapter as? HistoryDetailedPreownedConditionAdapter)?.also {
            // toList submits a new list, so later changes to the item's collection don't reach the
            // adapter; null conditions are passed on as null.
            it.submitList(conditionData.conditions?.toList())
        }
    }

}
