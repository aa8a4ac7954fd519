/*
 * Holds one top filter chip of the search result: a nullable title and colour strings, its
 * ProductFilterType, and a mutable isFiltered flag.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.data

import androidx.compose.runtime.internal.StabilityInferred
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType

@StabilityInferred(parameters = 0)
data class SearchResultMainFilterData(
    val title: String?,
    var isFiltered: Boolean,
    val type: ProductFilterType,
    val textColor: String?,
    val selectedColor: String?
)
