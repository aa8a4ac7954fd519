package com.syralor.soldout.ui.screen.main.home.blackbox.data

/**
 * Rows of the blackbox tab list; viewType is the adapter's view type.
 */
enum class HomeGnbBlackboxViewType(val viewType: Int) {
    ITEM(1),
    FOOTER(2),
    EMPTY(3)
}
