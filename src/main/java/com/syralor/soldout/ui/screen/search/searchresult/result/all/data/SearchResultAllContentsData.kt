/*
 * Row model for a contents entry, tagged TAG_CONTENTS, holding an optional
 * SearchResultEventInfoItem.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem

data class SearchResultAllContentsData(
    var data: SearchResultEventInfoItem? = null
) : SearchResultAllBaseData(TAG_CONTENTS)
