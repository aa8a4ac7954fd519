/*
 * Filter state of a history list: trade type, filter groups, an optional search box and keyword,
 * period text, a batch link, and whether it has been initialized.
 */
package com.syralor.soldout.ui.screen.history.items.data

import com.syralor.soldout.domain.model.trade.ProductBatchListLink
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

data class HistoryListFilterData(
    var isInit: Boolean = false,
    val tabType: HistoryType,
    var productBatchListLink: ProductBatchListLink?,
    val data: ArrayList<HistorySelectFilterData>?,
    val searchHint: String?,
    var isShowSearch: Boolean = false,
    var searchKeyword: String = "",
    var periodText: String?
)
