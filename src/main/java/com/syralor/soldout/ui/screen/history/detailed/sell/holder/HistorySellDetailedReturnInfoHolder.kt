/*
 * Binds the seller return-info row of a sell history detail, showing a name and phone pair. For
 * some order statuses it also shows a tappable notice, and tapping it sends the stored return
 * message to the adapter's onWarningMessageClick.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedReturnBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.adapter.HistorySellDetailedAdapter
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedReturnInfoData
import com.syralor.soldout.utils.setSafeOnClickListener

class HistorySellDetailedReturnInfoHolder(
    override val binding: ItemHistorySellDetailedReturnBinding,
    clickListener: HistorySellDetailedAdapter.ItemClickListener
) : BaseViewHolder<HistorySellDetailedBaseData>(binding) {

    private var returnAddress: String? = null

    init {
        binding.infoView.setSafeOnClickListener {
            clickListener.onWarningMessageClick(returnAddress)
        }
    }

    override fun bind(data: HistorySellDetailedBaseData) {
        super.bind(data)

        (data as HistorySellDetailedReturnInfoData).apply {
            with(binding) {
                when(orderStatus) {
                    // Only statuses 20, 30 and 39 show the notice, and valueView also needs a
                    // non-empty pickup message. In other statuses the stored message is left as it
                    // was, but the hidden infoView cannot be tapped.
                    20, 30, 39 -> {
                        returnAddress = pickup?.sellerReturnMsg
                        infoView.visibility = View.VISIBLE
                        valueView.visibility = if(pickup?.sellerReturnMsg != null && pickup?.sellerReturnMsg?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    }
                    else -> {
                        infoView.visibility = View.GONE
                        valueView.visibility = View.GONE
                    }
                }
                // With a non-empty seller name the rows read name then phone; otherwise the phone
                // moves to the first row and the second row is blank.
                firstRowView.text = if(pickup?.sellerName?.isNotEmpty() == true) pickup?.sellerName else pickup?.sellerPhone
                secondRowView.text = if(pickup?.sellerName?.isNotEmpty() == true) pickup?.sellerPhone else ""
            }
        }
    }

}
