/*
 * Binds the product row of a sell history detail: a badge background color and a grid of price
 * entries, with card and row taps forwarded to the adapter's listener. init wires the taps and the
 * price list once per holder. bind runs on each reuse and replaces the stored order info that the
 * tap handlers read.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistorySellDetailedProductBinding
import com.syralor.soldout.domain.model.trade.HistoryOrderInfo
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPriceInfoAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedProductData
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class HistorySellDetailedProductHolder(
    override val binding: ItemHistorySellDetailedProductBinding,
    clickListener: HistorySellDetailedAdapter.ItemClickListener
) : BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    private var orderInfo: HistoryOrderInfo? = null

    init {
        // Card and root taps both pass the deep link of the last bound order to
        // onCopyAccountNumber, or null before any bind.
        binding.cardView.setSafeOnClickListener {
            clickListener.onCopyAccountNumber(orderInfo?.deepLink)
        }

        binding.rootLayout.setSafeOnClickListener {
            clickListener.onCopyAccountNumber(orderInfo?.deepLink)
        }

        with(binding.priceInfoLayout.priceList) {
            setHasFixedSize(true)
            itemAnimator = null
            // The adapter is created once here and reused by every bind, which only swaps its list
            // and span count.
            adapter = HistoryDetailedPriceInfoAdapter()
        }
    }

    override fun bind(data: HistorySellDetailedBaseData) {
        super.bind(data)

        (data as HistorySellDetailedProductData).apply {
            this@HistorySellDetailedProductHolder.orderInfo = orderInfo
            with(binding.priceInfoLayout.priceList) {
                visibility = View.VISIBLE

                val bgColor = CommonUtils.parseColorOrDefault(this@HistorySellDetailedProductHolder.context.resources.getColor(R.color.blue_30, null), this@apply.orderInfo?.brandBgColor)
                binding.badgeImage.setBackgroundColor(bgColor)

                // The span count is the number of prices capped to the range 1..3, and 3 when the
                // list is null: 2 prices give 2 columns, 5 give 3, and an empty list gives 1.
                val spanCount = (if(priceData?.size ?: 3 < 3) { priceData?.size ?: 3 } else 3).coerceAtLeast(1)
                (layoutManager as GridLayoutManager).spanCount = spanCount
                (adapter as? HistoryDetailedPriceInfoAdapter)?.spanCount = spanCount
                (adapter as? HistoryDetailedPriceInfoAdapter)?.submitList(priceData?.toList())
            }
        }
    }


}
