/*
 * Event list header row for the empty case, carrying its height as a nullable string.
 */
package com.syralor.soldout.ui.screen.search.searchresult.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchResultEventEmptyHeaderData(
    var headerHeight: String? = null
) : SearchResultEventBaseData()
