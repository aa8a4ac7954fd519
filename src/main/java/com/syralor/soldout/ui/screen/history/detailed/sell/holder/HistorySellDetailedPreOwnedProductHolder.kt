/*
 * Shows the photos of a pre-owned product in a sell history detail through a nested thumbnail
 * list. The adapter is attached once when the holder is created. Each bind submits the item's
 * image paths, or null when the product or its paths are missing.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPreOwnedProductBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPreOwnedProductAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPreOwnedProductData

class HistorySellDetailedPreOwnedProductHolder(override val binding: ItemHistorySellDetailedPreOwnedProductBinding) :
    BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    init {
        // Fixed size and a null item animator mean adapter changes neither resize the list nor
        // animate rows.
        with(binding.productLayout.thumbnailList) {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = HistoryDetailedPreOwnedProductAdapter()
        }
    }

    override fun bind(item: HistorySellDetailedBaseData) {
        val data = (item as HistorySellDetailedPreOwnedProductData)
        super.bind(data)
        with(binding) {
            (productLayout.thumbnailList.adapter as? HistoryDetailedPreOwnedProductAdapter)?.submitList(data.preownedProduct?.imagePaths?.toList())
        }
    }

}
