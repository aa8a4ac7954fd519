/*
 * Shows the payment section of a sell history detail: a list of payment lines, a summary title,
 * and a list of guide descriptions under it. The title's font weight, color and strike-through
 * come from the item's summary. The two nested lists get their adapters once when the holder is
 * created. After that, each bind only submits fresh lists and restyles the title, so a recycled
 * holder keeps its adapters.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.graphics.Paint
import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistorySellDetailedPaymentBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPaymentAdapter
import com.syralor.soldout.ui.screen.history.detailed.base.adapter.HistoryDetailedPaymentGuideAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPaymentData
import com.syralor.soldout.utils.CommonUtils

class HistorySellDetailedPaymentHolder(override val binding: ItemHistorySellDetailedPaymentBinding) :
    BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    init {
        with(binding.paymentBinding.itemList) {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = HistoryDetailedPaymentAdapter()
        }

        with(binding.paymentBinding.priceList) {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = HistoryDetailedPaymentGuideAdapter()
        }
    }

    override fun bind(item: HistorySellDetailedBaseData) {
        val data = (item as HistorySellDetailedPaymentData)
        super.bind(data)
        with(binding.paymentBinding) {
            (itemList.adapter as? HistoryDetailedPaymentAdapter)?.submitList(data.paymentComponent?.list?.toList())

            titleView.apply {
                // isBold must equal 1 for bold; a null summary or any other value gives the
                // default typeface.
                setTypeface(
                    if (data.paymentComponent?.summary?.isBold == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                )
                setTextColor(
                    CommonUtils.parseColorOrDefault(
                        this@HistorySellDetailedPaymentHolder.context.resources.getColor(R.color.soldout_gray_900, null),
                        data.paymentComponent?.summary?.color
                    )
                )
                // Strike-through is set only when isAppliedCancelLine is 1 and cleared otherwise,
                // so a recycled view struck for an earlier item loses the line. The bitwise and/or
                // keeps the other paint flags.
                paintFlags = if (data.paymentComponent?.summary?.isAppliedCancelLine != 1) {
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            (priceList.adapter as? HistoryDetailedPaymentGuideAdapter)?.submitList(
                data.paymentComponent?.summary?.description?.toList()
            )
        }
    }

}
