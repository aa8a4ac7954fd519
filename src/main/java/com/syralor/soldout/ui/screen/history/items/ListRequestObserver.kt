/*
 * Applies a page fetched by requestList and then signals listRefreshEvent. On an error or a
 * failure it undoes one page step instead.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ListRequestObserver(
    private val viewModel: HistoryListViewModel,
    private val initMode: HistoryListFragment.ListInitMode
) : BaseDisposableObserver<HistoryResponse>(viewModel) {

    override fun onSuccess(response: HistoryResponse?) {
        viewModel.applyFetchedList(initMode, response)
        viewModel.listRefreshEvent.refreshAsync()
    }

    override fun onError(e: Throwable) {
        // For example, page 3 becomes 2, while page 1 stays 1.
        viewModel.page = if (viewModel.page == 1) 1 else viewModel.page - 1
        super.onError(e)
    }

    override fun onFailure() {
        viewModel.page = if (viewModel.page == 1) 1 else viewModel.page - 1
    }
}
