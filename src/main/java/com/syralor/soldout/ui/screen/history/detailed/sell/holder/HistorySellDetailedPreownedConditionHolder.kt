/*
 * Shows the condition entries of a pre-owned product in a sell history detail through a nested
 * list. The adapter is set once at creation, and each bind submits a copy of the item's
 * conditions, or null when they are missing.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPreownedConditionBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPreownedConditionAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreownedConditionData

class HistorySellDetailedPreownedConditionHolder(override val binding: ItemHistorySellDetailedPreownedConditionBinding) :
    BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    init {
        with(binding.conditionLayout.conditionList) {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = HistoryDetailedPreownedConditionAdapter()
        }
    }

    override fun bind(item: HistorySellDetailedBaseData) {
        // Throws ClassCastException if any other subtype is sent here, so the view type chosen for
        // this holder must match its data.
        val data = (item as HistorySellDetailedPreownedConditionData)
        super.bind(data)
        with(binding) {
            (conditionLayout.conditionList.adapter as? HistoryDetailedPreownedConditionAdapter)?.submitList(data.conditions?.toList())
        }
    }

}
