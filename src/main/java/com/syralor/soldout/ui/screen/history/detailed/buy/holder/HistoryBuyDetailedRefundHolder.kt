/*
 * Fills the refund row of a purchase-history detail screen from the order's refund info. bind
 * casts the data, lets the base holder bind it, and then sets two text views from formatted label
 * strings. If refundInfo is null, both texts are left as they were. Each amount is turned into a
 * string and passed through formatNumberCapped with emptyIfZero set to false before it goes into a
 * label.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedRefundBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderRefundData
import com.syralor.soldout.utils.formatNumberCapped

/**
 * 구매내역 상세 환불 holder
 * @property refundBinding 환불 바인딩
 * @param listener 이벤트 리스너
 */
class HistoryBuyDetailedRefundHolder(
    private val refundBinding: ItemHistoryBuyDetailedRefundBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager
) : HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(refundBinding, listener, requestManager) {

    override fun bind(data: HistoryBuyDetailedBaseData) {
        data as HistoryBuyDetailedOrderRefundData
        super.bind(data)

        data.refundInfo?.let { refundInfo ->
            with(refundBinding) {
                // A positive pgRefundAmt selects the pg label with that amount. Otherwise the pay
                // label is filled with pointRefundAmt, whether it is negative or zero. For
                // example, pg 0 with point 1500 gives the pay label with 1500.
                reasonText.text = when {
                    refundInfo.pgRefundAmt > 0 -> {
                        root.context.getString(R.string.history_buy_detailed_refund_reason_pg_label, refundInfo.pgRefundAmt.toString().formatNumberCapped(emptyIfZero = false))
                    }
                    refundInfo.pointRefundAmt < 0 -> {
                        root.context.getString(R.string.history_buy_detailed_refund_reason_pay_label, refundInfo.pointRefundAmt.toString().formatNumberCapped(emptyIfZero = false))
                    }
                    else -> {
                        root.context.getString(R.string.history_buy_detailed_refund_reason_pay_label, refundInfo.pointRefundAmt.toString().formatNumberCapped(emptyIfZero = false))
                    }
                }

                // This choice depends only on pointRefundAmt: a positive value selects the pg date
                // label, and zero or a negative value selects the pay date label. Every branch
                // formats pointRefundAmt; for example, point -200 gives the pay date label with
                // -200.
                dateText.text = when {
                    refundInfo.pointRefundAmt > 0 -> {
                        root.context.getString(R.string.history_buy_detailed_refund_date_pg_label, refundInfo.pointRefundAmt.toString().formatNumberCapped(emptyIfZero = false))
                    }
                    refundInfo.pointRefundAmt < 0 -> {
                        root.context.getString(R.string.history_buy_detailed_refund_date_pay_label, refundInfo.pointRefundAmt.toString().formatNumberCapped(emptyIfZero = false))
                    }
                    else -> {
                        root.context.getString(R.string.history_buy_detailed_refund_date_pay_label, refundInfo.pointRefundAmt.toString().formatNumberCapped(emptyIfZero = false))
                    }
                }
            }
        }
    }

    override val binding: ViewDataBinding
        get() = refundBinding
}
