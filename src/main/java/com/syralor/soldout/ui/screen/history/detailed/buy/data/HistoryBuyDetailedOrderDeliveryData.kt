/*
 * Row carrying order and delivery info, both nullable; viewType keeps the base -1 unless a caller
 * assigns it.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryOrderDeliveryInfo
import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

class HistoryBuyDetailedOrderDeliveryData : HistoryBuyDetailedBaseData() {
    var orderInfo: HistoryOrderInfo? = null
    var deliveryInfo: HistoryOrderDeliveryInfo? = null
}
