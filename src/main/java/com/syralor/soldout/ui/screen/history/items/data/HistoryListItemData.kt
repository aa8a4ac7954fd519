package com.syralor.soldout.ui.screen.history.items.data

import com.syralor.soldout.domain.model.trade.HistoryListItem
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

/**
 * chipData may be null; long press then finds no tab key and does nothing.
 */
data class HistoryListItemData(
    val tabType: HistoryType,
    val chipData: HistoryListChipData?,
    val listItem: HistoryListItem,
    var isProgress: Boolean = false
) : HistoryListBaseData(HistoryListType.LIST_ITEM) {
    // the row's binding (ItemHistoryListBindingImpl) reads the item and its chip under these names
    val item: HistoryListItem get() = listItem
    val chip: HistoryListChipData? get() = chipData
}
