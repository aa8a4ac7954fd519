/*
 * Reports a successful buy-bid deletion to analytics as an ended-session event, then fires the
 * view model's delete-completed event; it runs on an io thread because requestDeleteBid observes
 * there.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy

import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class HistoryBuyDetailedDeleteBidObserver(private val viewModel: HistoryBuyDetailedViewModel) :
  BaseDisposableObserver<AmplitudeResponse>(viewModel) {
  override fun onSuccess(response: AmplitudeResponse?) {
    val properties = response?.amplitudeInfo?.toEventProperties("purchase_bid_delete")
    AmplitudeManager.trackEvent("purchase_bid_delete", properties,
      AmplitudeManager.Session.Ended)
    viewModel.deleteCompletedEvent.refreshAsync()
  }
}
