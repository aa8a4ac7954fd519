/*
 * Shows an order-status row of the sell history detail list; bind only narrows the shared item
 * type and hands it to the base holder.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedStatusBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderStatusData

class HistorySellDetailedOrderStatusHolder(override val binding: ItemHistorySellDetailedStatusBinding) :
    BaseViewHolder<HistorySellDetailedBaseData>(binding) {
    override fun bind(item: HistorySellDetailedBaseData) {
        // Throws ClassCastException if any other subtype reaches this holder.
        super.bind(item as HistorySellDetailedOrderStatusData)
    }

}
