/*
 * Open, empty base type shared by the search result event row data classes.
 */
package com.syralor.soldout.ui.screen.search.searchresult.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class SearchResultEventBaseData {
    companion object
}
