/*
 * Binds a purchase-history detail row that lists the conditions of a preowned item in a nested
 * RecyclerView. The constructor attaches a HistoryDetailedPreownedConditionAdapter once. Each bind
 * call then passes the row data to the base holder and replaces the nested list with a copy of the
 * row's conditions.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedConditionBinding
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPreownedConditionAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedPreownedConditionData

class HistoryBuyDetailedPreownedConditionHolder(
    private val preownedConditionBinding: ItemHistoryBuyDetailedPreownedConditionBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(preownedConditionBinding, listener, requestManager) {
    /**
     * The nested adapter is created once per holder, so a rebind only swaps its list and does not
     * build a new adapter.
     */
    init {
        with(preownedConditionBinding.conditionBinding.conditionList) {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = HistoryDetailedPreownedConditionAdapter()
        }
    }

    override val binding: ViewDataBinding
        get() = preownedConditionBinding

    override fun bind(data: HistoryBuyDetailedBaseData) {
        // This cast throws ClassCastException if the adapter routes any other data type to this
        // holder.
        data as HistoryBuyDetailedPreownedConditionData
        // super.bind runs before the nested list is updated; toList() hands the adapter a new
        // list, so later changes to data.conditions do not reach it.
        super.bind(data)

        (preownedConditionBinding.conditionBinding.conditionList.adapter as? HistoryDetailedPreownedConditionAdapter)?.submitList(data.conditions?.toList())

    }
}
