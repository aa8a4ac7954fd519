/*
 * Shows the penalty section of a sell history detail: the penalty amount, a detail block, and a
 * title that appears only for unpaid penalties and passes taps to the click listener. Every bind
 * sets the visibility of all three views from the item's paymentInfo, so a recycled view does not
 * keep an earlier item's state.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedPenaltyBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedPenaltyData
import com.syralor.soldout.utils.setSafeOnClickListener

class HistorySellDetailedPenaltyHolder(
    override val binding: ItemHistorySellDetailedPenaltyBinding,
    clickListener: HistorySellDetailedAdapter.ItemClickListener
) :
    BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    init {
        binding.penaltyTitle.setSafeOnClickListener {
            // the screen's onReturnInfoClick opens the penalty card choice (onPenaltyClick: the chat)
            clickListener.onReturnInfoClick()
        }
    }

    override fun bind(item: HistorySellDetailedBaseData) {
        val data = (item as HistorySellDetailedPenaltyData)
        super.bind(data)
        with(binding) {
            // A missing paymentInfo or paid value becomes -1, so the title shows only when paid is
            // exactly 0.
            val paid = data.paymentInfo?.paid ?: -1
            penaltyTitle.visibility = if (paid == 0) View.VISIBLE else View.GONE

            // Each "/" becomes a line break, so "A/B" shows as two lines.
            penaltyAmount.text = data.paymentInfo?.penalty?.replace("/", "\n") ?: ""
            penaltyAmount.visibility = if (data.paymentInfo?.penalty.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The detail block hides only when both penalty and penaltyDate are null or empty.
            penaltyDetail.visibility = if (
                data.paymentInfo?.penalty.isNullOrEmpty()
                && data.paymentInfo?.penaltyDate.isNullOrEmpty()
            ) View.GONE else View.VISIBLE
        }
    }

}
