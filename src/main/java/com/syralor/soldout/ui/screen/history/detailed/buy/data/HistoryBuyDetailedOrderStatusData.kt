/*
 * Row holding a status code, 0 by default, and a nullable order level type.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.ui.screen.history.detailed.base.data.OrderLevelType

class HistoryBuyDetailedOrderStatusData : HistoryBuyDetailedBaseData() {
    var statusCode: Int = 0
    var levelType: OrderLevelType? = null

}
