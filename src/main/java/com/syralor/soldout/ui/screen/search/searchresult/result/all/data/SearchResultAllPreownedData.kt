/*
 * Row model tagged TAG_PREOWNED, holding an optional PreownedListInfoItem.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem

data class SearchResultAllPreownedData(
    var data: PreownedListInfoItem? = null
) : SearchResultAllBaseData(TAG_PREOWNED)
