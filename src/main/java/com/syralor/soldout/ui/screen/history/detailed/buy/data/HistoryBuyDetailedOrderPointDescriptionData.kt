/*
 * Row pairing order info with a nullable list of description strings, both null until assigned.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryOrderInfo

class HistoryBuyDetailedOrderPointDescriptionData : HistoryBuyDetailedBaseData() {
    var orderInfo: HistoryOrderInfo? = null // 결제 정보
    var descriptions: ArrayList<String>? = null
}
