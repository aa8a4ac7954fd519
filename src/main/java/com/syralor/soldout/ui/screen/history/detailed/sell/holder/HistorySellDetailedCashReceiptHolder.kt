/*
 * Shows the cash receipts of a sell detail entry in a nested list. The inner adapter is created
 * once per holder, and each bind hands it only the receipts that have a non-empty value.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedCashReceiptBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryCashReceiptAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedCashReceiptData

class HistorySellDetailedCashReceiptHolder(override val binding: ItemHistorySellDetailedCashReceiptBinding) : BaseViewHolder<HistorySellDetailedBaseData>(binding){


    /**
     * Because the adapter is set up here, rebinding a recycled holder only replaces the list
     * contents.
     */
    init {
        binding.receiptList.apply {
            setHasFixedSize(true)
            itemAnimator=null
            adapter= HistoryCashReceiptAdapter()
        }
    }

    override fun bind(data: HistorySellDetailedBaseData){
        super.bind(data as HistorySellDetailedCashReceiptData)

        (binding.receiptList.adapter as? HistoryCashReceiptAdapter)
            ?.submitList(data.receipts?.filter {
                    // Receipts whose value is null or empty are dropped. A null receipts list
                    // submits null.
                    it.value?.isNotEmpty()==true
                }?.toList())
    }

}
