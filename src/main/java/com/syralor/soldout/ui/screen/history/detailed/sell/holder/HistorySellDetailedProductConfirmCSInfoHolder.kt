/*
 * Shows a product-confirmation CS notice in a sell history detail. Taps on its warning text go to
 * the click listener with the info of the item last bound. The listener is attached once at
 * creation, so it reads the csInfo field, which each bind replaces.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductConfirmCsInfoBinding
import com.syralor.soldout.domain.model.trade.HistoryProductConfirmCSInfo
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductConfirmCSInfoData
import com.syralor.soldout.utils.setSafeOnClickListener

class HistorySellDetailedProductConfirmCSInfoHolder(
    override val binding: ItemHistorySellDetailedProductConfirmCsInfoBinding,
    clickListener: HistorySellDetailedAdapter.ItemClickListener
) : BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    /**
     * Null until the first bind, or when the item has no info; taps are ignored while it is null.
     */
    private var csInfo: HistoryProductConfirmCSInfo? = null

    init {
        binding.warningText.setSafeOnClickListener {
            csInfo?.let { clickListener.onConfirmCsInfoClick(it) }
        }
    }

    override fun bind(item: HistorySellDetailedBaseData) {
        val data = (item as HistorySellDetailedProductConfirmCSInfoData)
        super.bind(data)
        csInfo = data.productConfirmCSInfo
    }

}
