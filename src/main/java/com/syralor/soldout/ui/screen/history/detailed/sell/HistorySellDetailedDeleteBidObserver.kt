/*
 * Handles a successful sell-bid delete by logging a sell_bid_delete analytics event that ends the
 * session, then firing the view model's bidDeleted event.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell

import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class HistorySellDetailedDeleteBidObserver(private val model: HistorySellDetailedViewModel)
   : BaseDisposableObserver<AmplitudeResponse>(model) {
    override fun onSuccess(t: AmplitudeResponse?) {
        // A null response gives null properties, so the event is still tracked, only without them.
        AmplitudeManager.trackEvent(
            "sell_bid_delete",
            properties = t?.let{ t.amplitudeInfo?.toEventProperties("sell_bid_delete")},
            session = AmplitudeManager.Session.Ended
        )
        model.bidDeleted.refreshAsync()
    }
}
