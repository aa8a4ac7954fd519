/*
 * Sorting row, view type 2, holding isNewest (default 1) and isMostPopular (default 0) as Int
 * values.
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

data class SnapListSortingData(
    var isNewest: Int = 1,
    var isMostPopular: Int = 0
) : SnapListBaseData(2)
