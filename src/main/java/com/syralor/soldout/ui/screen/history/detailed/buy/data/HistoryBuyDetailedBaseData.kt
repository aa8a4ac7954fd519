/*
 * Row parent type whose viewType defaults to -1 until a subclass sets one of its constants.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

open class HistoryBuyDetailedBaseData {

    var viewType = -1

    companion object {
        const val VIEW_TYPE_PREOWNED_CARE_IMAGES = 14
        const val VIEW_TYPE_PREOWNED_PRODUCT = 15
    }
}
