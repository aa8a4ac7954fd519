/*
 * Row carrying the order info that HistoryBuyDetailedDateHolder reads for amount and dates.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

class HistoryBuyDetailedOrderDateData : HistoryBuyDetailedBaseData() {
    var orderInfo: HistoryOrderInfo? = null
}
