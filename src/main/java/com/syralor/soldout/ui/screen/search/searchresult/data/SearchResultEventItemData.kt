/*
 * Event list row wrapping one nullable SearchResultEventInfoItem; like the empty and empty-header
 * rows, it extends SearchResultEventBaseData.
 */
package com.syralor.soldout.ui.screen.search.searchresult.data

import androidx.compose.runtime.internal.StabilityInferred
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem

@StabilityInferred(parameters = 0)
data class SearchResultEventItemData(
    var data: SearchResultEventInfoItem? = null
) : SearchResultEventBaseData()
