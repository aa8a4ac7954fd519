/*
 * Binds the delivery-warning row of a sell detail entry by casting the base data to its warning
 * type and handing it to the base holder.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedDeliveryWarningMsgBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedDeliveryWarningData

class HistorySellDetailedDeliveryWarningHolder(override val binding: ItemHistorySellDetailedDeliveryWarningMsgBinding) : BaseViewHolder<HistorySellDetailedBaseData>(binding){


    override fun bind(data: HistorySellDetailedBaseData){
        // The cast throws ClassCastException if this holder is given any other subtype of the base
        // data.
        super.bind(data as HistorySellDetailedDeliveryWarningData)
    }

}
