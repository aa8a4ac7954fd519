/*
 * Event list row of the empty kind, carrying an untyped, nullable emptyData payload.
 */
package com.syralor.soldout.ui.screen.search.searchresult.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchResultEventEmptyData(
    var emptyData: Any? = null
) : SearchResultEventBaseData()
