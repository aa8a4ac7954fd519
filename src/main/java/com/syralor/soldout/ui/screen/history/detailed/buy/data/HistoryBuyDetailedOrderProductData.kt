/*
 * Row pairing order info with a nullable list of price info items; viewType keeps the base -1
 * unless assigned.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

class HistoryBuyDetailedOrderProductData : HistoryBuyDetailedBaseData() {
    var orderInfo: HistoryOrderInfo? = null
    var products: ArrayList<HistoryPriceInfoItem>? = null

}
