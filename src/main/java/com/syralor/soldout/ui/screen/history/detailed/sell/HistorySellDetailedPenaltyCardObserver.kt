/*
 * Fires the view model's penaltyChanged event once a penalty card change succeeds, without reading
 * the response.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell

import com.syralor.soldout.domain.model.common.PenaltyCardResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class HistorySellDetailedPenaltyCardObserver(private val model: HistorySellDetailedViewModel)
    : BaseDisposableObserver<PenaltyCardResponse>(model) {
    override fun onSuccess(t: PenaltyCardResponse?) {
        model.penaltyChanged.refreshAsync()
    }
}
