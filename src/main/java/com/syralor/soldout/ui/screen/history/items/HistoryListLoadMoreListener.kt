/*
 * Requests the next page in paging mode each time the list signals load-more.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.utils.OnLoadMoreListener

class HistoryListLoadMoreListener(
    private val fragment: HistoryListFragment
) : OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.requestList(HistoryListFragment.ListInitMode.PAGING)
    }
}
