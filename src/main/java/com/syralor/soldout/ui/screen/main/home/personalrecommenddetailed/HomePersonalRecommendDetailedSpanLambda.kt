/*
 * A function object that matches the grid's span parameter shape, taking the span scope and a cell
 * index.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class HomePersonalRecommendDetailedSpanLambda : (LazyGridItemSpanScope, Int) -> Any {
    // Default span lambda that always throws
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): Any {
        throw NullPointerException()
    }
}
