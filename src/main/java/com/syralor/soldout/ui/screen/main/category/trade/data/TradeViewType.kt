package com.syralor.soldout.ui.screen.main.category.trade.data

/**
 * The list's view mode as PreferenceUtils stores it under RECENT_VIEW_TYPE: 2 = two items a row, 3 = three.
 */
enum class TradeViewType(val viewType: Int) {
    SPAN_2(2),
    SPAN_3(3),
}
