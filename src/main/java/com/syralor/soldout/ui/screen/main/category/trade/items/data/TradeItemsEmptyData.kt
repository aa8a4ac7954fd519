/*
 * View type 1 item with optional report info and a recommend flag, default true.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.data

import com.syralor.soldout.domain.model.common.SearchResultReportInfo

data class TradeItemsEmptyData(
    var emptyData: SearchResultReportInfo? = null,
    var isRecommendList: Boolean = true
) : TradeItemsBaseData(1)
