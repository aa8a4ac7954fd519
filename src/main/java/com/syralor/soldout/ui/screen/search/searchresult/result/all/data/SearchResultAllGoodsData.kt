/*
 * Row model for a product entry, tagged TAG_GOODS, holding an optional
 * SearchResultProductInfoItem.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem

data class SearchResultAllGoodsData(
    var data: SearchResultProductInfoItem? = null
) : SearchResultAllBaseData(TAG_GOODS)
