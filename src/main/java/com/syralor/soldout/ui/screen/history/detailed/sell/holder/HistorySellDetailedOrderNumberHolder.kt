/*
 * Binds the order-number row of a sell detail entry and decides whether its info view shows.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedOrderNumberBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedOrderNumberData

class HistorySellDetailedOrderNumberHolder(override val binding: ItemHistorySellDetailedOrderNumberBinding) : BaseViewHolder<HistorySellDetailedBaseData>(binding){


    override fun bind(data: HistorySellDetailedBaseData){
        super.bind(data as HistorySellDetailedOrderNumberData)

        binding.orderNumberBinding?.let {
            // Visible for sell_bidding, ignoring case. Otherwise it is hidden unless orderStatus
            // is -999, so a null orderStatus also hides it.
            it.infoView.visibility = if (data.appOrderStatus?.equals("sell_bidding" ,true) ==true)  View.VISIBLE else
                if(data.orderStatus != -999)  View.GONE else View.VISIBLE
        }
    }

}
