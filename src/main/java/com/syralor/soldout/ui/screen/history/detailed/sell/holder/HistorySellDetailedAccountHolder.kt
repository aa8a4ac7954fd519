/*
 * Binds a bank-account row of the sell detail list by casting the shared base data to its account
 * type and passing it to the base holder's bind, with no view logic of its own.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistorySellDetailedBankAccountBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedAccountData
import com.syralor.soldout.ui.screen.history.detailed.sell.data.HistorySellDetailedBaseData

class HistorySellDetailedAccountHolder(override val binding: ItemHistorySellDetailedBankAccountBinding) : BaseViewHolder<HistorySellDetailedBaseData>(binding){


    override fun bind(data: HistorySellDetailedBaseData){
        super.bind(data as HistorySellDetailedAccountData)
    }

}
