/*
 * Passes a one-row refresh to applyUpdateResponse. That method replaces the row, removes it when
 * no product comes back, or posts false when the row no longer matches.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.domain.model.trade.HistoryUpdateDataResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class UpdateItemObserver(
    private val viewModel: HistoryListViewModel,
    private val index: Int,
    private val typeId: Int,
    private val itemId: Int?
) : BaseDisposableObserver<HistoryUpdateDataResponse>(viewModel) {

    override fun onSuccess(response: HistoryUpdateDataResponse?) {
        viewModel.applyUpdateResponse(index, response, typeId, itemId)
    }

    // Failures and errors are ignored here
    override fun onFailure() {}

    override fun onError(e: Throwable) {}
}
