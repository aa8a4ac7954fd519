package com.syralor.soldout.ui.screen.search.searching.data

import com.syralor.soldout.domain.model.common.SearchResultReportInfo

/** No auto-complete result, with the server's report prompt. */
class SearchingEmptyData(viewType: Int = 99) : SearchingBaseData(viewType) {
    var emptyData: SearchResultReportInfo? = null
}
