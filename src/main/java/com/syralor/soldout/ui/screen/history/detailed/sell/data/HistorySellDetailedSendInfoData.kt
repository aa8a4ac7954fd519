package com.syralor.soldout.ui.screen.history.detailed.sell.data

import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo

/**
 * isDisplayChangeButton has no default and must be passed even when data is null.
 */
data class HistorySellDetailedSendInfoData(
    override val dataType: Int,
    var data: HistoryOrderDeliveryInfo? = null,
    var isDisplayChangeButton: Int,
) : HistorySellDetailedBaseData(
    dataType = dataType
) {
    // The name the view model, adapter and holders use for data.
    var deliveryInfo: HistoryOrderDeliveryInfo?
        get() = data
        set(value) { data = value }
    // The name the view model, adapter and holders use for isDisplayChangeButton.
    @set:JvmName("setDisplayChangeButtonAlias")
    var displayChangeButton: Int
        get() = isDisplayChangeButton
        set(value) { isDisplayChangeButton = value }
}
