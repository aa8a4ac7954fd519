/*
 * Empty-state row, typed EMPTY, carrying a possibly null empty response.
 */
package com.syralor.soldout.ui.screen.history.items.data

import com.syralor.soldout.domain.model.common.ListEmptyResponse

data class HistoryListEmptyData(val data: ListEmptyResponse?) :
    HistoryListBaseData(HistoryListType.EMPTY)
