/*
 * Integer codes for history list rows: items use 0 and the empty row uses 1.
 */
package com.syralor.soldout.ui.screen.history.items.data

enum class HistoryListType(val code: Int) {
    LIST_ITEM(0),
    EMPTY(1)
}
