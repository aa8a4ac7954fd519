package com.syralor.soldout.ui.screen.snap.productsearch.data

import com.syralor.soldout.domain.model.snap.SnapProductSearchItem

/**
 * One row per result entry; isSelected and isRepresentative both start false.
 */
data class SnapProductSearchItemData(
    var data: SnapProductSearchItem? = null,
    var isSelected: Boolean = false,
    var isRepresentative: Boolean = false
) : SnapProductSearchBaseData(2) {
    /** the product under the name the result list uses */
    var item: SnapProductSearchItem?
        get() = data
        set(value) { data = value }
}
