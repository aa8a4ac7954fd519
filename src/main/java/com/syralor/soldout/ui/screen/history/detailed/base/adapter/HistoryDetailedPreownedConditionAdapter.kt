/*
 * Lists condition entries for a pre-owned product, inflating one unit layout per row, with no diff
 * callback passed to the base adapter.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.syralor.soldout.databinding.ItemHistoryDetailedPreownedConditionUnitBinding
import com.syralor.soldout.domain.model.trade.PreownedProductConditionItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

@StabilityInferred(parameters = 0)
class HistoryDetailedPreownedConditionAdapter:BaseRecyclerAdapter<PreownedProductConditionItem>() {
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<PreownedProductConditionItem> {
		val binding = ItemHistoryDetailedPreownedConditionUnitBinding.inflate(LayoutInflater.from(parent.context),parent,false)
		return ItemHolder(binding)
	}

	/**
	 * Adds no bind override, so filling each row depends entirely on the inherited BaseViewHolder
	 * bind.
	 */
	inner class ItemHolder(override val binding: ItemHistoryDetailedPreownedConditionUnitBinding): BaseViewHolder<PreownedProductConditionItem>(binding)
}
