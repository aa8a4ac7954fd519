/*
 * Reports whether the grid has left its top: true once the first visible index or that item's
 * pixel offset is above zero.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.lazy.grid.LazyGridState

class HomePersonalRecommendDetailedIsScrolled(
    private val gridState: LazyGridState
) : () -> Boolean {
    override fun invoke(): Boolean {
        return gridState.firstVisibleItemIndex > 0
                || gridState.firstVisibleItemScrollOffset > 0
    }
}
