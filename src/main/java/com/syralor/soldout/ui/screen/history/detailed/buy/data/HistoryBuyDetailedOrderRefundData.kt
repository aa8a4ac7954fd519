/*
 * Row holding one nullable refund info object, null until assigned.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryOrderRefundInfo

class HistoryBuyDetailedOrderRefundData : HistoryBuyDetailedBaseData() {

    var refundInfo: HistoryOrderRefundInfo? = null
}
