/*
 * Shows the progress row of a buy order's status by picking a step index and step labels from the
 * ordinal of the item's level type. bind casts the generic item to the status data, lets the base
 * holder bind it first, and then writes statusIndex and the step texts on the binding.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.holder

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedStatusBinding
import com.syralor.soldout.ui.screen.history.detailed.buy.adapter.HistoryBuyDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.buy.data.HistoryBuyDetailedOrderStatusData

class HistoryBuyDetailedStatusHolder(
    val itemBinding: ItemHistoryBuyDetailedStatusBinding,
    listener: HistoryBuyDetailedAdapter.HistoryBuyDetailedClickListener,
    requestManager: RequestManager
) :
    HistoryBuyDetailedBaseHolder<HistoryBuyDetailedBaseData>(itemBinding, listener, requestManager) {
    /**
     * Returns the constructor's binding, so the base holder and this class work on the same view
     * binding.
     */
    override val binding: ViewDataBinding
        get() = itemBinding

    override fun bind(item: HistoryBuyDetailedBaseData) {
        // The cast is unchecked, so any other data type reaching this holder throws
        // ClassCastException.
        val statusData = item as HistoryBuyDetailedOrderStatusData
        super.bind(statusData)

        // branches follow the declaration order of OrderLevelType
        when (statusData.levelType?.ordinal) {
            // A null level type, or an ordinal outside 0 to 4, matches no branch, so statusIndex
            // and the labels keep whatever the binding already held.
            0, 1 -> {
                itemBinding.statusIndex = 4
            }
            3 -> {
                itemBinding.statusIndex = 1
                itemBinding.statusItemStart.setText(context.getString(R.string.history_buy_detailed_status_cancel_req))
            }
            2, 4 ->
            {
                itemBinding.statusIndex = 2
                itemBinding.statusItemStart.setText(context.getString(R.string.history_buy_detailed_status_cancel_req))
                itemBinding.statusItem1.setText(context.getString(R.string.history_buy_detailed_status_cancel_completed))
            }
        }
    }
}
