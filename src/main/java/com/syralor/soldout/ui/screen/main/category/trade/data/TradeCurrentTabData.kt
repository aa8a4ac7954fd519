/*
 * Holds the state of one trade tab: top category, page and total counters, loaded items, keyword
 * and received lists, a delayed-refresh flag, and the list's API and scroll state.
 */
package com.syralor.soldout.ui.screen.main.category.trade.data

import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.utils.ListScrollEvent

/**
 * Every property is a var, so a holder can change an instance in place as well as through copy().
 */
data class TradeCurrentTabData(
    var topCategoryId: Int,
    var topCategoryName: String?,
    var page: Int,
    var total: Int,
    var itemTotal: Int,
    var list: ArrayList<TradeItemsBaseData>?,
    var recommendKeywordList: ArrayList<*>?,
    var receivedList: ArrayList<*>?,
    var refreshDelayed: Boolean,
    var listApiState: TradeApiState,
    var listScrollState: ListScrollEvent,
)
