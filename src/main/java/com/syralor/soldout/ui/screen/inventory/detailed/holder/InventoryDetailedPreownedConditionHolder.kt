/*
 * Binds the pre-owned condition row. Its nested RecyclerView shows the conditions through
 * HistoryDetailedPreownedConditionAdapter, the adapter from the history detail screen. The nested
 * list is configured once in init, and each bind submits a fresh copy of the item's conditions to
 * that adapter.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedConditionBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPreownedConditionAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.adapter.InventoryDetailedAdapter
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedData
import com.syralor.soldout.ui.screen.inventory.detailed.data.InventoryDetailedPreownedConditionData

class InventoryDetailedPreownedConditionHolder(
        override val binding: ItemInventoryDetailedPreownedConditionBinding,
        clickListener: InventoryDetailedAdapter.ItemClickListener,
        requestManager: RequestManager
) : InventoryDetailedHolder<InventoryDetailedData>(binding, clickListener, requestManager) {

    init {
        binding.conditionLayout.recyclerView.run {
            // Tells the RecyclerView that its own size does not depend on the adapter's contents,
            // so content updates need not trigger a relayout of the list itself.
            setHasFixedSize(true)
            // With no item animator, submitted changes appear without animation when the row is
            // rebound.
            itemAnimator = null
            setAdapter(HistoryDetailedPreownedConditionAdapter())
        }
    }

    /**
     * Hard cast: a non-condition item throws ClassCastException. toList submits a new list
     * instance each time, and null conditions are passed on as null.
     */
    override fun bind(item: InventoryDetailedData) {
        (item as InventoryDetailedPreownedConditionData).run {
            super.bind(this)
            (binding.conditionLayout.recyclerView.adapter as? HistoryDetailedPreownedConditionAdapter)?.submitList(conditions?.toList())
        }
    }

    override val detailBinding: ViewDataBinding get() = binding
}
