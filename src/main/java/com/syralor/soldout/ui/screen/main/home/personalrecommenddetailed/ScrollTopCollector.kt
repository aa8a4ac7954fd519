/*
 * Handles each Unit emission by scrolling the grid to its first item on the main dispatcher.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ScrollTopCollector(
    private val gridState: LazyGridState,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // scrollToItem suspends, so emit returns only after the jump is done, and the next
        // emission waits for it.
        withContext(Dispatchers.Main) { gridState.scrollToItem(0) }
    }
}
