/*
 * List row for an empty search result with optional report info, fixed at viewType 99.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.data

import com.syralor.soldout.domain.model.common.SearchResultReportInfo

data class SnapProductSearchEmptyData(
    var emptyData: SearchResultReportInfo? = null
) : SnapProductSearchBaseData(99)
