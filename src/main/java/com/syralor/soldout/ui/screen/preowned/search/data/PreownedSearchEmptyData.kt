package com.syralor.soldout.ui.screen.preowned.search.data

import com.syralor.soldout.domain.model.common.SearchResultReportInfo

/**
 * Represents the empty state entry in the preowned search list.
 *
 * @property emptyData Contains information about the search result report, if available.
 *
 * @param type Inherits type from [PreownedSearchBaseData], specifically set to [PreownedSearchType.TYPE_EMPTY].
 */
data class PreownedSearchEmptyData(
    var emptyData: SearchResultReportInfo? = null,
    override val type: PreownedSearchType = PreownedSearchType.TYPE_EMPTY
) : PreownedSearchBaseData(type) {
}
