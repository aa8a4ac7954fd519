package com.syralor.soldout.ui.screen.history.items.data

import com.syralor.soldout.domain.model.trade.HistoryTradeTabInfoResponse

/**
 * The key in tabInfoData decides, through isBidOrExpired, whether long press acts.
 */
data class HistoryListChipData(
    val tabInfoData: HistoryTradeTabInfoResponse,
    val bgColor: String?,
    var isSelected: Boolean = false
) {
    // the list's view model reads the chip's tab and selection under these names
    val tabInfo: HistoryTradeTabInfoResponse get() = tabInfoData
    var selected: Boolean
        @JvmName("selectedChip") get() = isSelected
        @JvmName("selectChip") set(value) { isSelected = value }
}
