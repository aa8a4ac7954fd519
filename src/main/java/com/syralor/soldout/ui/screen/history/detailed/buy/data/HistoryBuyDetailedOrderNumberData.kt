package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryListInfoItem

/**
 * Header row data for one order; every text field may be null.
 */
class HistoryBuyDetailedOrderNumberData : HistoryBuyDetailedBaseData() {
    var orderNumber: String? = null // 주문 번호
    var orderDate: String? = null // 주문 일자
    var itemCount: Int = 0 // 집계 - 상품 갯수
    var orderStatusText: String? = null // 주문 상태
    var listInfoItem: HistoryListInfoItem? = null
}
