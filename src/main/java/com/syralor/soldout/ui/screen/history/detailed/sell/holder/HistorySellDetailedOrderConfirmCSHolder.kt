/*
 * Shows a customer-service confirmation row whose title is HTML text from the data. Tapping its
 * hint view passes the stored deep link to onTrackingNumberClick. The click handler is wired once
 * in init and reads csMessage at tap time, so it uses the value from the most recent bind.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistorySellDetailedOrderConfirmCsBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderConfirmCSData
import com.syralor.soldout.utils.setHtmlText
import com.syralor.soldout.utils.setSafeOnClickListener

class HistorySellDetailedOrderConfirmCSHolder(override val binding: ItemHistorySellDetailedOrderConfirmCsBinding, clickListener: HistorySellDetailedAdapter.ItemClickListener) : BaseViewHolder<HistorySellDetailedBaseData>(binding){

    /**
     * Null until the first bind, so a tap before any bind passes null.
     */
    private var csMessage : String?=null

    init {
        binding.confirmCsBinding.hintView.setSafeOnClickListener({ clickListener.onTrackingNumberClick(csMessage) })
    }

    override fun bind(data: HistorySellDetailedBaseData){
        super.bind(data as HistorySellDetailedOrderConfirmCSData)

        csMessage= data.deepLink

        // A null message is shown as an empty string.
        binding.confirmCsBinding.titleView.setHtmlText(data.message?:"")
        binding.confirmCsBinding.hintView.text= context.resources.getString(R.string.odr_detail_btn_call_myshop)
    }
}
