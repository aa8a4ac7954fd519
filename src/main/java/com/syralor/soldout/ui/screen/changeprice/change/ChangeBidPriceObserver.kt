/*
 * Handles a successful bid price change. It picks the analytics event name from the bid's side,
 * sends the event to AmplitudeManager with the session ended, and then fires changeCompletedEvent.
 */
package com.syralor.soldout.ui.screen.changeprice.change

import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class ChangeBidPriceObserver(val viewModel: ChangePriceViewModel) :
        BaseDisposableObserver<AmplitudeResponse?>(viewModel) {

    override fun onSuccess(response: AmplitudeResponse?) {
        // Any historyType other than BUY, including null, is logged as a sell change.
        val eventName =
                if (viewModel.historyType.value == HistoryType.BUY) {
                    "purchase_bid_change"
                } else {
                    "sell_bid_change"
                }
        AmplitudeManager.trackEvent(
                eventName,
                response?.amplitudeInfo?.toEventProperties(eventName),
                AmplitudeManager.Session.Ended
        )
        viewModel.changeCompletedEvent.refreshAsync()
    }
}
