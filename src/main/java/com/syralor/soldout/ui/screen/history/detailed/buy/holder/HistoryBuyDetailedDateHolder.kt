/*
 * Fills the bid amount and date row from the order info of a date row, and does nothing when that
 * info is null. The amount and its label show only for a positive amount in the buy_bidding
 * status. The start and end views show only when saleFrom has text, and the container shows when
 * either holds. The labels' text and visibility come from appOrderStatus, and then both labels are
 * hidden if that status is empty.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedDateBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderDateData
import com.syralor.soldout.utils.formatNumberCapped

class HistoryBuyDetailedDateHolder(private val dateBinding: ItemHistoryBuyDetailedDateBinding,listener: HistoryBuyDetailedClickListener, requestManager: RequestManager):HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(dateBinding, listener, requestManager) {
    override fun bind(data: HistoryBuyDetailedBaseData) {
        super.bind(data)
        data as HistoryBuyDetailedOrderDateData
        // A null orderInfo skips every update, so the views keep their state from the previous
        // bind.
        data.orderInfo?.let { order ->
            dateBinding.dateLayout.valueView.text = if(order.orderAmt > 0) {
                dateBinding.root.context.getString(R.string.creditcard_tag_amount, order.orderAmt.toString().formatNumberCapped(emptyIfZero = false))
            } else {
                dateBinding.root.context.getString(R.string.creditcard_tag_amount_empty)
            }
            dateBinding.dateLayout.run {
                // Both views need a positive amount and the buy_bidding status; for example, an
                // amount of 15000 with buy_bid_end hides them.
                dateTextView.isVisible = (order.orderAmt > 0 && order.appOrderStatus == "buy_bidding")
                valueView.isVisible = (order.orderAmt > 0 && order.appOrderStatus == "buy_bidding")
                startDateView.text = order.saleFrom
                // saleFrom decides the visibility of both the start and end views, but
                // endDateView's text is not set here.
                startDateView.isVisible = !order.saleFrom.isNullOrEmpty()
                endDateView.isVisible = !order.saleFrom.isNullOrEmpty()
                // && binds tighter than ||, so the container shows for a positive amount in
                // buy_bidding or for any non-empty saleFrom.
                container.isVisible = order.orderAmt > 0 && order.appOrderStatus == "buy_bidding" ||
                        !order.saleFrom.isNullOrEmpty()
                val status = order.appOrderStatus
                // buy_bidding and buy_bid_end both label displaySaleTo but with different end
                // strings; any other status labels orderDate instead.
                when {
                    status == "buy_bidding" -> {
                        leftLabelView.text = order.displaySaleTo
                        rightLabelView.text = dateBinding.root.context.getString(R.string.history_odrsts_bidding_end)
                        leftLabelView.isVisible = !order.displaySaleTo.isNullOrEmpty()
                        rightLabelView.isVisible = !order.displaySaleTo.isNullOrEmpty()
                    }
                    status == "buy_bid_end" -> {
                        leftLabelView.text = order.displaySaleTo
                        rightLabelView.text = dateBinding.root.context.getString(R.string.history_date_10)
                        leftLabelView.isVisible = !order.displaySaleTo.isNullOrEmpty()
                        rightLabelView.isVisible = !order.displaySaleTo.isNullOrEmpty()
                    }
                    else -> {
                        leftLabelView.text = order.orderDate
                        // buy_bid_exit reuses the bidding-end string here, and every other
                        // remaining status gets history_date_5.
                        rightLabelView.text = if(order.appOrderStatus == "buy_bid_exit") dateBinding.root.context.getString(R.string.history_odrsts_bidding_end) else dateBinding.root.context.getString(R.string.history_date_5)
                        leftLabelView.isVisible = !order.orderDate.isNullOrEmpty()
                        rightLabelView.isVisible = !order.orderDate.isNullOrEmpty()
                    }
                }
                // These assignments run after the when block and also hide the labels when
                // appOrderStatus is empty.
                leftLabelView.isVisible =
                    leftLabelView.isVisible && !order.appOrderStatus.isNullOrEmpty()
                rightLabelView.isVisible =
                    rightLabelView.isVisible && !order.appOrderStatus.isNullOrEmpty()
            }
        }
    }


}
