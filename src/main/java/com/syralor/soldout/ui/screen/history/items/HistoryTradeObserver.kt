/*
 * Posts a successful trade history answer to historyResult; postValue is needed since the request
 * observes on an IO thread.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class HistoryTradeObserver(viewModel: HistoryViewModel) : BaseDisposableObserver<HistoryResponse>(viewModel) {
    private val viewModel = viewModel

    override fun onSuccess(t: HistoryResponse?) {
        viewModel.historyResult.postValue(t)
    }
}
