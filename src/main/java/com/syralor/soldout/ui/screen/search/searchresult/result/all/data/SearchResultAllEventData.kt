/*
 * Row model for an event entry, tagged TAG_EVENT; the divider and bottom-space flags are Ints that
 * default to 1 and 0.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.all.data

import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem

data class SearchResultAllEventData(
    var data: SearchResultEventInfoItem? = null,
    var isDividerShown: Int = 1,
    var isBottomSpaceShown: Int = 0
) :
    SearchResultAllBaseData(TAG_EVENT)
